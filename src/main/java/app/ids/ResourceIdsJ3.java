/*
 * Holds one fixed hexadecimal integer as a public compile-time constant.
 */
package app.ids;

public final class ResourceIdsJ3 {
	  public static final int resIdJ3 = 0x7f080073;
}
