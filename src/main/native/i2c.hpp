// The bus layer under GroveMD: one device at a fixed address on one I2C bus.
#ifndef GROVEMD_I2C_HPP
#define GROVEMD_I2C_HPP

#include <cstddef>
#include <cstdint>

/** Opens I2C bus `bus` and selects the device at `address`; a handle, or -1 on failure. */
int i2c_open(int bus, uint8_t address);

/** Writes `len` bytes to the device; true when all of them went out. */
bool i2c_write(int handle, const uint8_t *data, size_t len);

/** Closes a handle from i2c_open. */
void i2c_close(int handle);

#endif
