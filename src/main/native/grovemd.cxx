#include "grovemd.hpp"
#include "i2c.hpp"

#include <cstdio>
#include <stdexcept>
#include <string>
#include <unistd.h>

// A value byte that a command does not use.
static const uint8_t UNUSED = 0x01;

// The full-step sequence of the two coils, motor A in bits 1..0 and motor B in bits 3..2.
static const uint8_t STEP_PATTERNS[4] = { 0x0a, 0x09, 0x05, 0x06 };

GroveMD::GroveMD(int bus, uint8_t address)
  : m_stepsPerRev(0), m_stepMode(STEP_MODE1), m_totalSteps(0), m_phase(0)
{
  m_bus = i2c_open(bus, address);
  if (m_bus < 0) {
    char addr[8];
    snprintf(addr, sizeof addr, "0x%02x", address);
    throw std::runtime_error("GroveMD: cannot open I2C bus " + std::to_string(bus)
                             + " at address " + addr);
  }
}

GroveMD::~GroveMD()
{
  i2c_close(m_bus);
}

bool GroveMD::writePacket(REG_T reg, uint8_t value1, uint8_t value2)
{
  uint8_t packet[3] = { (uint8_t) reg, value1, value2 };
  return i2c_write(m_bus, packet, sizeof packet);
}

bool GroveMD::setMotorSpeeds(uint8_t speedA, uint8_t speedB)
{
  return writePacket(SET_SPEED, speedA, speedB);
}

bool GroveMD::setPWMFrequencyPrescale(uint8_t prescale)
{
  return writePacket(SET_PWM_FREQ, prescale, UNUSED);
}

bool GroveMD::setMotorDirections(DC_DIRECTION_T dirA, DC_DIRECTION_T dirB)
{
  return writePacket(SET_DIRECTION, (dirB << 2) | dirA, UNUSED);
}

bool GroveMD::stepOnce(int offset)
{
  m_phase = (m_phase + offset) % 4;
  return writePacket(SET_DIRECTION, STEP_PATTERNS[m_phase], UNUSED);
}

bool GroveMD::enableStepper(STEP_DIRECTION_T dir, uint8_t steps)
{
  if (m_stepMode == STEP_MODE1)
    return writePacket(STEPPER_ENABLE, dir, steps);

  if (steps == 0 || m_stepsPerRev == 0)
    return false;
  if (!setMotorSpeeds(255, 255))
    return false;
  useconds_t delay = 60000000ULL / ((unsigned long long) m_stepsPerRev * steps);
  for (unsigned int i = 0; i < m_totalSteps; i++) {
    if (i > 0)
      usleep(delay);
    if (!stepOnce(dir == STEP_DIR_CW ? 1 : 3))
      return false;
  }
  return true;
}

bool GroveMD::disableStepper()
{
  if (m_stepMode == STEP_MODE1)
    return writePacket(STEPPER_DISABLE, UNUSED, UNUSED);
  return setMotorSpeeds(0, 0);
}

bool GroveMD::setStepperSteps(unsigned int steps)
{
  if (m_stepMode == STEP_MODE1)
    return writePacket(STEPPER_NUM_STEPS, steps, UNUSED);
  m_totalSteps = steps;
  return true;
}

void GroveMD::configStepper(unsigned int spr, STEP_MODE_T mode)
{
  m_stepsPerRev = spr;
  m_stepMode = mode;
}
