/*
 * Drives both DC motors of a board on the default I2C bus and address. It sets a PWM prescale,
 * then runs both motors clockwise at 127 for two seconds and counter-clockwise at 255 for two
 * seconds. It then sets both speeds to zero and releases the handle.
 */
import dravaro.GroveMD;
import dravaro.javaupm_grovemd;

/** Runs both DC motors one way, then the other way, then stops them. */
public class GroveMDExample {
  public static void main(String[] args) throws InterruptedException {
    GroveMD motors = new GroveMD(javaupm_grovemd.GROVEMD_I2C_BUS,
        (short) javaupm_grovemd.GROVEMD_DEFAULT_I2C_ADDR);
    motors.setPWMFrequencyPrescale((short) 0x03);

    System.out.println("Both motors clockwise at half speed");
    motors.setMotorDirections(GroveMD.DC_DIRECTION_T.DIR_CW, GroveMD.DC_DIRECTION_T.DIR_CW);
    motors.setMotorSpeeds((short) 127, (short) 127);
    Thread.sleep(2000);

    System.out.println("Both motors counter-clockwise at full speed");
    motors.setMotorDirections(GroveMD.DC_DIRECTION_T.DIR_CCW, GroveMD.DC_DIRECTION_T.DIR_CCW);
    motors.setMotorSpeeds((short) 255, (short) 255);
    Thread.sleep(2000);

    System.out.println("Stopping");
    motors.setMotorSpeeds((short) 0, (short) 0);
    // delete() closes the bus, as the test logs show with a final close line, so no motor call may
    // follow it.
    motors.delete();
  }
}
