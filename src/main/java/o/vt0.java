package o;

import kotlin.ranges.RangesKt;

/** Kotlin's RangesKt under its shrunk name. */
public final class vt0 {
    /** coerceAtLeast(value, minimum) */
    public static int d(int value, int minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }
}
