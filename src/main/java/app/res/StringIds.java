/*
 * Three fixed int constants; their name order and numeric order differ.
 */
package app.res;

public final class StringIds {
	public static final int stringIdOne = 0x7f120004;
	public static final int stringIdThree = 0x7f120158;
	public static final int stringIdTwo = 0x7f120164;
}
