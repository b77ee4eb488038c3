/*
 * Wraps a native motor-control object behind a Java handle: each public method forwards to a
 * static native method in javaupm_grovemdJNI, passing the stored pointer, the wrapper itself and
 * the arguments, and returns what that call yields. The public constructors create the native
 * object and own it, while delete() or, failing that, finalize() releases it once and zeroes the
 * pointer. The nested classes are int-backed enum types whose codes come from native getters at
 * class initialization and are unwrapped with swigValue() before crossing into native code.
 */
package dravaro;

public class GroveMD {
  /**
   * Address of the native object as a long; delete() sets it to 0, and every forwarding method
   * passes whatever value it holds at the moment of the call, so calls need a wrapper that has not
   * been deleted.
   */
  private long swigCPtr;
  /**
   * True when this wrapper must free the native object; only an owner calls the native delete,
   * while other wrappers just drop their pointer.
   */
  protected boolean swigCMemOwn;

  /**
   * Wraps an existing native pointer; cMemoryOwn decides whether delete() will free the object or
   * only forget it.
   */
  protected GroveMD(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Unwraps a handle for a native call; a null wrapper yields 0, so the native side receives a
   * zero address rather than Java throwing.
   */
  protected static long getCPtr(GroveMD obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Releases the native object when the garbage collector finalizes a wrapper that was never
    // deleted; after an explicit delete() this finds the pointer already 0 and does nothing.
    delete();
  }

  /**
   * Synchronized and repeatable: the first call frees an owned object and clears both fields, and
   * later calls see swigCPtr == 0 and return at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native release, so even if that call throws, a later
        // delete() only zeroes the pointer and never frees the same object twice.
        swigCMemOwn = false;
        javaupm_grovemdJNI.delete_GroveMD(swigCPtr);
      }
      // Zeroed for owned and non-owned objects alike, so a wrapper that did not own its object
      // also stops referring to it.
      swigCPtr = 0;
    }
  }

  /**
   * Each public constructor builds a new native object through a different native overload and
   * marks it owned (true) so delete() will free it; values used for omitted arguments are chosen
   * natively.
   */
  public GroveMD(int bus, short address) {
    this(javaupm_grovemdJNI.new_GroveMD__SWIG_0(bus, address), true);
  }

  public GroveMD(int bus) {
    this(javaupm_grovemdJNI.new_GroveMD__SWIG_1(bus), true);
  }

  public GroveMD() {
    this(javaupm_grovemdJNI.new_GroveMD__SWIG_2(), true);
  }

  /**
   * reg is unwrapped to its int code with swigValue(), so a null reg throws NullPointerException
   * before any native call; value1 and value2 pass through as signed 16-bit shorts.
   */
  public boolean writePacket(REG_T reg, short value1, short value2) {
    return javaupm_grovemdJNI.GroveMD_writePacket(swigCPtr, this, reg.swigValue(), value1, value2);
  }

  /**
   * Both speeds travel in one native call as signed 16-bit shorts, and the native boolean is
   * returned as is.
   */
  public boolean setMotorSpeeds(short speedA, short speedB) {
    return javaupm_grovemdJNI.GroveMD_setMotorSpeeds(swigCPtr, this, speedA, speedB);
  }

  public boolean setPWMFrequencyPrescale(short prescale) {
    return javaupm_grovemdJNI.GroveMD_setPWMFrequencyPrescale__SWIG_0(swigCPtr, this, prescale);
  }

  /**
   * Sends no prescale at all, leaving the value to the native overload.
   */
  public boolean setPWMFrequencyPrescale() {
    return javaupm_grovemdJNI.GroveMD_setPWMFrequencyPrescale__SWIG_1(swigCPtr, this);
  }

  /**
   * Each direction is reduced to its native int code; a null direction fails with
   * NullPointerException on the Java side.
   */
  public boolean setMotorDirections(DC_DIRECTION_T dirA, DC_DIRECTION_T dirB) {
    return javaupm_grovemdJNI.GroveMD_setMotorDirections(swigCPtr, this, dirA.swigValue(), dirB.swigValue());
  }

  public boolean enableStepper(STEP_DIRECTION_T dir, short steps) {
    return javaupm_grovemdJNI.GroveMD_enableStepper(swigCPtr, this, dir.swigValue(), steps);
  }

  public boolean disableStepper() {
    return javaupm_grovemdJNI.GroveMD_disableStepper(swigCPtr, this);
  }

  /**
   * enableStepper carries its count as a short, but this takes a long, so counts above 32767 can
   * only be sent here.
   */
  public boolean setStepperSteps(long steps) {
    return javaupm_grovemdJNI.GroveMD_setStepperSteps(swigCPtr, this, steps);
  }

  /**
   * Forwards spr and the mode's int code; the native call returns nothing, so no result reaches
   * the caller.
   */
  public void configStepper(long spr, STEP_MODE_T mode) {
    javaupm_grovemdJNI.GroveMD_configStepper__SWIG_0(swigCPtr, this, spr, mode.swigValue());
  }

  public void configStepper(long spr) {
    javaupm_grovemdJNI.GroveMD_configStepper__SWIG_1(swigCPtr, this, spr);
  }

  /**
   * Type-safe int enum: each constant pairs a name with a register code read from a native getter
   * when this class is first initialized, which in turn loads the native library.
   */
  public final static class REG_T {
    public final static REG_T SET_SPEED = new REG_T("SET_SPEED", javaupm_grovemdJNI.GroveMD_SET_SPEED_get());
    public final static REG_T SET_PWM_FREQ = new REG_T("SET_PWM_FREQ", javaupm_grovemdJNI.GroveMD_SET_PWM_FREQ_get());
    public final static REG_T SET_DIRECTION = new REG_T("SET_DIRECTION", javaupm_grovemdJNI.GroveMD_SET_DIRECTION_get());
    public final static REG_T SET_MOTOR_A = new REG_T("SET_MOTOR_A", javaupm_grovemdJNI.GroveMD_SET_MOTOR_A_get());
    public final static REG_T SET_MOTOR_B = new REG_T("SET_MOTOR_B", javaupm_grovemdJNI.GroveMD_SET_MOTOR_B_get());
    public final static REG_T STEPPER_ENABLE = new REG_T("STEPPER_ENABLE", javaupm_grovemdJNI.GroveMD_STEPPER_ENABLE_get());
    public final static REG_T STEPPER_DISABLE = new REG_T("STEPPER_DISABLE", javaupm_grovemdJNI.GroveMD_STEPPER_DISABLE_get());
    public final static REG_T STEPPER_NUM_STEPS = new REG_T("STEPPER_NUM_STEPS", javaupm_grovemdJNI.GroveMD_STEPPER_NUM_STEPS_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Maps a native code back to its constant: first tries the slot whose index equals the code,
     * then scans every constant, and throws IllegalArgumentException if none match; a code of 5
     * takes one step only if the constant at index 5 carries 5, otherwise the loop finds it.
     */
    public static REG_T swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + REG_T.class + " with value " + swigValue);
    }

    private REG_T(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * The constructor every constant here uses; it also sets swigNext one past the given code, the
     * value the name-only constructor would take next.
     */
    private REG_T(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private REG_T(String swigName, REG_T swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Must stay below the constants, since static initializers run in textual order and an array
     * built earlier would hold nulls; its order also fixes the index the fast path in swigToEnum
     * checks.
     */
    private static REG_T[] swigValues = { SET_SPEED, SET_PWM_FREQ, SET_DIRECTION, SET_MOTOR_A, SET_MOTOR_B, STEPPER_ENABLE, STEPPER_DISABLE, STEPPER_NUM_STEPS };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Same pattern as REG_T, for the stepper direction codes passed to enableStepper.
   */
  public final static class STEP_DIRECTION_T {
    public final static STEP_DIRECTION_T STEP_DIR_CCW = new STEP_DIRECTION_T("STEP_DIR_CCW", javaupm_grovemdJNI.GroveMD_STEP_DIR_CCW_get());
    public final static STEP_DIRECTION_T STEP_DIR_CW = new STEP_DIRECTION_T("STEP_DIR_CW", javaupm_grovemdJNI.GroveMD_STEP_DIR_CW_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Same two-stage lookup as REG_T.swigToEnum, over two constants.
     */
    public static STEP_DIRECTION_T swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + STEP_DIRECTION_T.class + " with value " + swigValue);
    }

    private STEP_DIRECTION_T(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private STEP_DIRECTION_T(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private STEP_DIRECTION_T(String swigName, STEP_DIRECTION_T swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static STEP_DIRECTION_T[] swigValues = { STEP_DIR_CCW, STEP_DIR_CW };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Same pattern, for the per-motor direction codes used by setMotorDirections.
   */
  public final static class DC_DIRECTION_T {
    public final static DC_DIRECTION_T DIR_CCW = new DC_DIRECTION_T("DIR_CCW", javaupm_grovemdJNI.GroveMD_DIR_CCW_get());
    public final static DC_DIRECTION_T DIR_CW = new DC_DIRECTION_T("DIR_CW", javaupm_grovemdJNI.GroveMD_DIR_CW_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static DC_DIRECTION_T swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + DC_DIRECTION_T.class + " with value " + swigValue);
    }

    private DC_DIRECTION_T(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private DC_DIRECTION_T(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private DC_DIRECTION_T(String swigName, DC_DIRECTION_T swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static DC_DIRECTION_T[] swigValues = { DIR_CCW, DIR_CW };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Same pattern, for the mode codes passed to configStepper(long, STEP_MODE_T).
   */
  public final static class STEP_MODE_T {
    public final static STEP_MODE_T STEP_MODE1 = new STEP_MODE_T("STEP_MODE1", javaupm_grovemdJNI.GroveMD_STEP_MODE1_get());
    public final static STEP_MODE_T STEP_MODE2 = new STEP_MODE_T("STEP_MODE2", javaupm_grovemdJNI.GroveMD_STEP_MODE2_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static STEP_MODE_T swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + STEP_MODE_T.class + " with value " + swigValue);
    }

    private STEP_MODE_T(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private STEP_MODE_T(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private STEP_MODE_T(String swigName, STEP_MODE_T swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static STEP_MODE_T[] swigValues = { STEP_MODE1, STEP_MODE2 };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
