// Driver for the Grove I2C motor driver board: two DC motors, or one 4-wire stepper.
#ifndef GROVEMD_HPP
#define GROVEMD_HPP

#include <stdint.h>

#define GROVEMD_I2C_BUS 0
#define GROVEMD_DEFAULT_I2C_ADDR 0x0f

class GroveMD {
public:
  /** The board's command registers. */
  typedef enum {
    SET_SPEED = 0x82,
    SET_PWM_FREQ = 0x84,
    SET_DIRECTION = 0xaa,
    SET_MOTOR_A = 0xa1,
    SET_MOTOR_B = 0xa5,
    STEPPER_ENABLE = 0x1a,
    STEPPER_DISABLE = 0x1b,
    STEPPER_NUM_STEPS = 0x1c
  } REG_T;

  typedef enum { STEP_DIR_CCW = 0x00, STEP_DIR_CW = 0x01 } STEP_DIRECTION_T;

  typedef enum { DIR_CCW = 0x01, DIR_CW = 0x02 } DC_DIRECTION_T;

  /** STEP_MODE1: the board's firmware steps; STEP_MODE2: the host steps through the H-bridges. */
  typedef enum { STEP_MODE1 = 0x00, STEP_MODE2 = 0x01 } STEP_MODE_T;

  /** Opens the bus at the address; throws std::runtime_error where that fails. */
  GroveMD(int bus=GROVEMD_I2C_BUS, uint8_t address=GROVEMD_DEFAULT_I2C_ADDR);

  /** Closes the bus. */
  ~GroveMD();

  /** Sends one command: register, value1, value2. True only when all three bytes went out. */
  bool writePacket(REG_T reg, uint8_t value1, uint8_t value2);

  /** Speeds of motors A and B: 0 stops, 255 is full speed. */
  bool setMotorSpeeds(uint8_t speedA, uint8_t speedB);

  /** PWM prescale: 0x01 is 31372 Hz, 0x03 490 Hz, 0x05 30 Hz. */
  bool setPWMFrequencyPrescale(uint8_t prescale=0x03);

  /** Directions of motors A and B. */
  bool setMotorDirections(DC_DIRECTION_T dirA, DC_DIRECTION_T dirB);

  /**
   * Starts the stepper. In STEP_MODE1 `steps` is the board's time between steps in 4 ms units;
   * in STEP_MODE2 it is the speed in revolutions per minute, and the call returns after the run.
   */
  bool enableStepper(STEP_DIRECTION_T dir, uint8_t steps);

  /** Stops the stepper and frees its coils. */
  bool disableStepper();

  /** Steps of the next run (STEP_MODE1: one byte, 255 runs without end). */
  bool setStepperSteps(unsigned int steps);

  /** Keeps the motor's steps per revolution and the stepping mode; writes nothing. */
  void configStepper(unsigned int spr, STEP_MODE_T mode=STEP_MODE1);

private:
  /** Moves `offset` places round the full-step sequence (3 is one back) and writes that pattern. */
  bool stepOnce(int offset);

  int m_bus;
  unsigned int m_stepsPerRev;
  STEP_MODE_T m_stepMode;
  unsigned int m_totalSteps;
  int m_phase;
};

#endif
