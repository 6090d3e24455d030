package o;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under its shrunk name. */
public final class dy {
    /** checkNotNullExpressionValue */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
