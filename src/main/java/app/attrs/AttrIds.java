/*
 * Holds attribute id arrays and small index constants, all as static members. The MODE, STATE and
 * GRAVITY groups each number from zero, so they can serve as positions within an array. The arrays
 * are plain lists of ids, and several share entries: THEME_ATTRS and COLOR_ATTRS have the same six
 * values in the same order. The value in SPINNER_ATTRS also appears in LAYOUT_ATTRS and
 * TEXT_ATTRS. BUTTON_ATTRS and PROGRESS_ATTRS start with the same id.
 */
package app.attrs;

/**
 * Attribute id arrays and the indices into them.
 */
public final class AttrIds {

	/**
	 * MODE_0 through MODE_5 run from 0 to 5, six positions in all.
	 */
	public static final int MODE_0 = 0;

	public static final int MODE_1 = 1;

	public static final int MODE_2 = 2;

	public static final int MODE_3 = 3;

	public static final int MODE_4 = 4;

	public static final int MODE_5 = 5;

	/**
	 * STATE_0 and STATE_1 are a separate two-value index group that also starts at 0.
	 */
	public static final int STATE_0 = 0;

	public static final int STATE_1 = 1;

	/**
	 * GRAVITY_0 through GRAVITY_3 form a third index group, numbered 0 to 3.
	 */
	public static final int GRAVITY_0 = 0;

	public static final int GRAVITY_1 = 1;

	public static final int GRAVITY_2 = 2;

	public static final int GRAVITY_3 = 3;

	/**
	 * This array holds six entries, the same values as COLOR_ATTRS.
	 */
	public static final int[] THEME_ATTRS = { 0x0101011c, 0x01010194,
			0x01010195, 0x01010196, 0x0101030c, 0x0101030d };

	public static final int[] LAYOUT_ATTRS = { 0x010100d0, 0x01010199 };

	public static final int[] TEXT_ATTRS = { 0x01010199, 0x01010449,
			0x0101044a, 0x0101044b };

	public static final int[] BUTTON_ATTRS = { 0x010101a5, 0x0101031f, 0x7f040027 };

	public static final int[] CHIP_ATTRS = { 0x7f0400e5, 0x7f0400e6, 0x7f0400e7,
			0x7f0400e8, 0x7f0400e9, 0x7f0400ea };

	public static final int[] DRAWER_ATTRS = { 0x01010532, 0x01010533,
			0x0101053f, 0x0101056f, 0x01010570, 0x7f0400e3, 0x7f0400eb,
			0x7f0400ec, 0x7f0400ed, 0x7f040228 };

	public static final int[] TAB_ATTRS = { 0x0101019d, 0x0101019e, 0x010101a1,
			0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
			0x01010510, 0x01010511, 0x01010512, 0x01010513 };

	public static final int[] PROGRESS_ATTRS = { 0x010101a5, 0x01010514 };

	public static final int[] COLOR_ATTRS = { 0x0101011c, 0x01010194,
			0x01010195, 0x01010196, 0x0101030c, 0x0101030d };

	/**
	 * This one-element array repeats the second LAYOUT_ATTRS id and the first TEXT_ATTRS id.
	 */
	public static final int[] SPINNER_ATTRS = { 0x01010199 };
}
