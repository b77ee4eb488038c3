/*
 * Declares the static native entry points behind GroveMD, its enum classes and the constants, and
 * loads the native library before any of them can run. Methods on an object take its address as a
 * long plus the wrapper, enum arguments arrive as plain ints, and constructors return a new native
 * address as a long.
 */
package dravaro;

public class javaupm_grovemdJNI {
  static {
      try {
          // Runs once, on the first native call, enum or constant lookup; a missing library prints
          // the error and ends the JVM with status 1 instead of failing later at a call.
          System.loadLibrary("javaupm_grovemd");
      } catch (UnsatisfiedLinkError e) {
          System.err.println("Native code library failed to load. \n" + e);
          System.exit(1);
      }
  }

  /**
   * Each getter is called once, while its Java holder class is initialized.
   */
  public final static native int GROVEMD_I2C_BUS_get();
  public final static native int GROVEMD_DEFAULT_I2C_ADDR_get();
  public final static native int GroveMD_SET_SPEED_get();
  public final static native int GroveMD_SET_PWM_FREQ_get();
  public final static native int GroveMD_SET_DIRECTION_get();
  public final static native int GroveMD_SET_MOTOR_A_get();
  public final static native int GroveMD_SET_MOTOR_B_get();
  public final static native int GroveMD_STEPPER_ENABLE_get();
  public final static native int GroveMD_STEPPER_DISABLE_get();
  public final static native int GroveMD_STEPPER_NUM_STEPS_get();
  public final static native int GroveMD_STEP_DIR_CCW_get();
  public final static native int GroveMD_STEP_DIR_CW_get();
  public final static native int GroveMD_DIR_CCW_get();
  public final static native int GroveMD_DIR_CW_get();
  public final static native int GroveMD_STEP_MODE1_get();
  public final static native int GroveMD_STEP_MODE2_get();
  /**
   * Each returns the address of a new native object, which GroveMD stores as owned.
   */
  public final static native long new_GroveMD__SWIG_0(int jarg1, short jarg2);
  public final static native long new_GroveMD__SWIG_1(int jarg1);
  public final static native long new_GroveMD__SWIG_2();
  /**
   * GroveMD calls this only for owned, nonzero pointers.
   */
  public final static native void delete_GroveMD(long jarg1);
  public final static native boolean GroveMD_writePacket(long jarg1, GroveMD jarg1_, int jarg2, short jarg3, short jarg4);
  public final static native boolean GroveMD_setMotorSpeeds(long jarg1, GroveMD jarg1_, short jarg2, short jarg3);
  public final static native boolean GroveMD_setPWMFrequencyPrescale__SWIG_0(long jarg1, GroveMD jarg1_, short jarg2);
  public final static native boolean GroveMD_setPWMFrequencyPrescale__SWIG_1(long jarg1, GroveMD jarg1_);
  public final static native boolean GroveMD_setMotorDirections(long jarg1, GroveMD jarg1_, int jarg2, int jarg3);
  public final static native boolean GroveMD_enableStepper(long jarg1, GroveMD jarg1_, int jarg2, short jarg3);
  public final static native boolean GroveMD_disableStepper(long jarg1, GroveMD jarg1_);
  public final static native boolean GroveMD_setStepperSteps(long jarg1, GroveMD jarg1_, long jarg2);
  public final static native void GroveMD_configStepper__SWIG_0(long jarg1, GroveMD jarg1_, long jarg2, int jarg3);
  public final static native void GroveMD_configStepper__SWIG_1(long jarg1, GroveMD jarg1_, long jarg2);
}
