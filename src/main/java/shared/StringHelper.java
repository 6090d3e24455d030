package shared;

import kotlin.text.StringsKt;

/** Kotlin's string functions as the SDK's code calls them. */
public final class StringHelper {
    /** String.replace with Kotlin's default-argument mask: bit 4 leaves ignoreCase false. */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase,
                                 int mask, Object marker) {
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
