/*
 * Checks GroveMD against a bus log whose path comes from GROVEMD_I2C_LOG, which holds one line per
 * bus event: an open with bus and address, each write as hex bytes, and a close. logOf empties the
 * log, runs a job and reads the log back. writesOf runs a job between building a default board and
 * deleting it, and keeps only the writes.
 */
package dravaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;

/** Runs GroveMD on the bus stand-in of stubs/ and reads what reached the board from its log. */
public class GroveMDTest {
  /**
   * The path is resolved at class load, so every test needs this variable set.
   */
  private static final Path LOG = Paths.get(System.getenv("GROVEMD_I2C_LOG"));

  private static List<String> logOf(Runnable job) throws IOException {
    // Emptying the log first keeps an earlier job's lines out of the result.
    Files.write(LOG, new byte[0]);
    job.run();
    return Files.readAllLines(LOG);
  }

  /** The writes that the job sends to a board opened with the defaults. */
  private static List<String> writesOf(Consumer<GroveMD> job) throws IOException {
    List<String> log = logOf(() -> {
      GroveMD md = new GroveMD();
      job.accept(md);
      md.delete();
    });
    // Drops the open line at the start and the close line at the end, so the job must leave both;
    // a four-line log yields its two middle writes.
    return log.subList(1, log.size() - 1);
  }

  @Test
  public void opensTheBusAtTheAddressAndClosesIt() throws IOException {
    assertEquals(Arrays.asList("open i2c-0 0x0f", "close"), logOf(() -> new GroveMD().delete()));
    assertEquals(Arrays.asList("open i2c-2 0x0f", "close"), logOf(() -> new GroveMD(2).delete()));
    assertEquals(Arrays.asList("open i2c-1 0x60", "close"),
        logOf(() -> new GroveMD(1, (short) 0x60).delete()));
  }

  @Test
  public void refusesAnAddressAboveSevenBits() {
    // 0x80 does not fit in seven bits, so construction fails with the bus and the hex address in
    // the message.
    RuntimeException e = assertThrows(RuntimeException.class, () -> new GroveMD(0, (short) 0x80));
    assertEquals("GroveMD: cannot open I2C bus 0 at address 0x80", e.getMessage());
  }

  @Test
  public void setsBothMotorsDirectionsAndSpeeds() throws IOException {
    // Both directions go out in one write to register 0xaa, and both speeds go out in one write to
    // 0x82, with 127 and 255 showing as 7f and ff.
    assertEquals(Arrays.asList("write aa 06 01", "write 82 7f ff"), writesOf(md -> {
      assertTrue(md.setMotorDirections(GroveMD.DC_DIRECTION_T.DIR_CW, GroveMD.DC_DIRECTION_T.DIR_CCW));
      assertTrue(md.setMotorSpeeds((short) 127, (short) 255));
    }));
  }

  @Test
  public void setsThePwmPrescaleGivenOrDefault() throws IOException {
    assertEquals(Arrays.asList("write 84 01 01", "write 84 03 01"), writesOf(md -> {
      assertTrue(md.setPWMFrequencyPrescale((short) 0x01));
      assertTrue(md.setPWMFrequencyPrescale());
    }));
  }

  @Test
  public void writesAPacketToAnyRegister() throws IOException {
    assertEquals(Arrays.asList("write a1 10 20"),
        writesOf(md -> assertTrue(md.writePacket(GroveMD.REG_T.SET_MOTOR_A, (short) 0x10, (short) 0x20))));
  }

  @Test
  public void findsAnEnumConstantByItsValue() {
    assertSame(GroveMD.REG_T.SET_DIRECTION, GroveMD.REG_T.swigToEnum(0xaa));
    assertSame(GroveMD.STEP_DIRECTION_T.STEP_DIR_CW, GroveMD.STEP_DIRECTION_T.swigToEnum(1));
    assertThrows(IllegalArgumentException.class, () -> GroveMD.REG_T.swigToEnum(0));
  }

  @Test
  public void boardRunsTheStepperInModeOne() throws IOException {
    // In the default mode the board does the stepping: configStepper writes nothing, and the step
    // count, the enable with direction and speed 5, and the disable each go to their own register.
    assertEquals(Arrays.asList("write 1c 0a 01", "write 1a 01 05", "write 1b 01 01"), writesOf(md -> {
      md.configStepper(200);
      assertTrue(md.setStepperSteps(10));
      assertTrue(md.enableStepper(GroveMD.STEP_DIRECTION_T.STEP_DIR_CW, (short) 5));
      assertTrue(md.disableStepper());
    }));
  }

  @Test
  public void hostStepsTheCoilsInModeTwo() throws IOException {
    // In STEP_MODE2 the host steps the coils: each enable first drives both bridges at ff, then
    // writes one pattern to 0xaa per step. The reverse run walks back from the last pattern, and
    // disable sets speed zero.
    assertEquals(Arrays.asList("write 82 ff ff",
        "write aa 09 01", "write aa 05 01", "write aa 06 01", "write aa 0a 01", "write aa 09 01",
        "write 82 ff ff", "write aa 0a 01", "write aa 06 01", "write aa 05 01",
        "write 82 00 00"), writesOf(md -> {
      md.configStepper(200, GroveMD.STEP_MODE_T.STEP_MODE2);
      assertTrue(md.setStepperSteps(5));
      assertTrue(md.enableStepper(GroveMD.STEP_DIRECTION_T.STEP_DIR_CW, (short) 60));
      assertTrue(md.setStepperSteps(3));
      assertTrue(md.enableStepper(GroveMD.STEP_DIRECTION_T.STEP_DIR_CCW, (short) 60));
      assertTrue(md.disableStepper());
    }));
  }

  @Test
  public void modeTwoRefusesSpeedZero() throws IOException {
    // Speed zero makes enableStepper fail before any write, so nothing is logged.
    assertEquals(Arrays.asList(), writesOf(md -> {
      md.configStepper(200, GroveMD.STEP_MODE_T.STEP_MODE2);
      assertTrue(md.setStepperSteps(5));
      assertFalse(md.enableStepper(GroveMD.STEP_DIRECTION_T.STEP_DIR_CW, (short) 0));
    }));
  }
}
