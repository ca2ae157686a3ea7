/*
 * Shared helpers for the buffer package: the UTF-8 charset, byte-range comparison, bounds
 * checking, rethrowing checked exceptions unchecked, and byte-order reversal for int and short.
 */
package buffer;

import java.nio.charset.Charset;

final class Util {
    public static final Charset UTF_8;
    static {
        UTF_8 = Charset.forName("UTF-8");
    }
    /**
     * No bounds checks are done here; callers must validate ranges first, as SegmentedByteString
     * does.
     */
    public static boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for(int i = 0; i < byteCount; ++i) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }

        return true;
    }
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative if either one is. size - offset < byteCount
        // avoids the overflow that offset + byteCount could cause. For example, size 10, offset 8
        // and byteCount 3 gives 2 < 3, so it throws.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }

    /**
     * Lets callers throw a checked exception without declaring it.
     */
    public static void throwUnchecked(Throwable throwable) {
        sneakyRethrow(throwable);
    }
    // Rethrows any throwable without it having to be declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyRethrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged.
        throw (T) throwable;
    }
    public static int reverseBytes(int value) {
        // Masks out each byte and moves it to the mirrored position, so 0x11223344 becomes
        // 0x44332211.
        return (value & 255) << 24 | (-16777216 & value) >>> 24 | (16711680 & value) >>> 8 | (65280 & value) << 8;
    }

    public static short reverseBytes(short value) {
        // Swaps the two bytes, so 0x1122 becomes 0x2211. Masking with 65280 drops the
        // sign-extended high bits before the shift.
        return (short)((value & 255) << 8 | (65280 & value) >>> 8);
    }
}
