// Stand-in for the I2C bus and the motor driver board, which this machine lacks. It implements
// the bus layer of src/main/native/i2c.hpp by logging each call, one line each, to the file named
// by GROVEMD_I2C_LOG (appended to), or to standard error where that is unset.
#include "i2c.hpp"

#include <cstdio>
#include <cstdlib>
#include <fcntl.h>
#include <string>
#include <unistd.h>

int i2c_open(int bus, uint8_t address)
{
  if (address > 0x7f) // not a 7-bit address: the kernel refuses it too
    return -1;
  const char *path = getenv("GROVEMD_I2C_LOG");
  int fd = path ? open(path, O_WRONLY | O_CREAT | O_APPEND, 0644) : dup(STDERR_FILENO);
  if (fd >= 0 && dprintf(fd, "open i2c-%d 0x%02x\n", bus, address) < 0) {
    close(fd);
    return -1;
  }
  return fd;
}

bool i2c_write(int handle, const uint8_t *data, size_t len)
{
  std::string line = "write";
  char hex[4];
  for (size_t i = 0; i < len; i++) {
    snprintf(hex, sizeof hex, " %02x", data[i]);
    line += hex;
  }
  line += '\n';
  return write(handle, line.data(), line.size()) == (ssize_t) line.size();
}

void i2c_close(int handle)
{
  dprintf(handle, "close\n");
  close(handle);
}
