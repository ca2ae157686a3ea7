/*
 * Exposes NumericBase's static helpers through a final class. Each method passes its arguments
 * straight through and returns the base result unchanged.
 */
package app.numeric;

/**
 * Static entry points that delegate to {@link NumericBase}.
 */
public final class Numbers extends NumericBase {

    public static int minInt(int first, int second) {
        // The NumericBase qualifier matters: these methods hide the inherited ones, so an
        // unqualified call would resolve to this method and recurse without end.
        return NumericBase.minInt(first, second);
    }

    public static long minLong(long first, long second) {
        return NumericBase.minLong(first, second);
    }

    public static int maxInt(int first, int second) {
        return NumericBase.maxInt(first, second);
    }

    public static long maxLong(long first, long second) {
        return NumericBase.maxLong(first, second);
    }

    public static int clamp(int value, int min, int max) {
        return NumericBase.clamp(value, min, max);
    }

    public static int applyOperation(int value, IntOperation operation) {
        return NumericBase.applyOperation(value, operation);
    }

    public static Range createRange(int start, int end) {
        return NumericBase.createRange(start, end);
    }

    public static Range shiftRange(Range range, int delta) {
        return NumericBase.shiftRange(range, delta);
    }

    public static Pair createPair(int first, int second) {
        return NumericBase.createPair(first, second);
    }
}
