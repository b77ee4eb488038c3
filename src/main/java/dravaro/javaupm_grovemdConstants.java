/*
 * Exposes two int constants whose values are read once from native getters.
 */
package dravaro;

public interface javaupm_grovemdConstants {
  public final static int GROVEMD_I2C_BUS = javaupm_grovemdJNI.GROVEMD_I2C_BUS_get();
  public final static int GROVEMD_DEFAULT_I2C_ADDR = javaupm_grovemdJNI.GROVEMD_DEFAULT_I2C_ADDR_get();
}
