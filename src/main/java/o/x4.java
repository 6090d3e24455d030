package o;

import kotlin.collections.ArraysKt;

/** Kotlin's ArraysKt under its shrunk name. */
public final class x4 {
    /** contains(array, element) */
    public static boolean p(int[] array, int element) {
        return ArraysKt.contains(array, element);
    }
}
