// The bus layer on a Linux board, through i2c-dev (/dev/i2c-<bus>).
#include "i2c.hpp"

#include <fcntl.h>
#include <linux/i2c-dev.h>
#include <string>
#include <sys/ioctl.h>
#include <unistd.h>

int i2c_open(int bus, uint8_t address)
{
  std::string device = "/dev/i2c-" + std::to_string(bus);
  int fd = open(device.c_str(), O_RDWR);
  if (fd < 0)
    return -1;
  if (ioctl(fd, I2C_SLAVE, address) < 0) {
    close(fd);
    return -1;
  }
  return fd;
}

bool i2c_write(int handle, const uint8_t *data, size_t len)
{
  return write(handle, data, len) == (ssize_t) len;
}

void i2c_close(int handle)
{
  close(handle);
}
