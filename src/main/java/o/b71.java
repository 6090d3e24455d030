package o;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under its shrunk name. */
public final class b71 {
    /** isBlank(text) */
    public static boolean t(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
