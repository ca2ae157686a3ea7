/*
 * Holds two adjacent hexadecimal integer constants, differing by exactly one, for reference.
 */
package app.resources;

public final class ResourceIdsI {
	  public static final int resIdI1 = 0x7f110053;
	  public static final int resIdI2 = 0x7f110054;
}
