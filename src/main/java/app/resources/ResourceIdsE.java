/*
 * Holds two fixed hexadecimal integers as public compile-time constants for reference.
 */
package app.resources;

public final class ResourceIdsE {
	  public static final int resIdE1 = 0x7f08008b;
	  public static final int resIdE2 = 0x7f0800a3;
}
