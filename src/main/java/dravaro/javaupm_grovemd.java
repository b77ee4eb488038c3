/*
 * Holds nothing but the two constants inherited from javaupm_grovemdConstants.
 */
package dravaro;

public class javaupm_grovemd implements javaupm_grovemdConstants {
}
