/*
 * Holds a single fixed hexadecimal integer as a public compile-time constant.
 */
package app.resources;

public final class ResourceIdsG {
	  public static final int resIdG = 0x7f0b0002;
}
