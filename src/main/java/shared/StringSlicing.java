package shared;

import kotlin.text.StringsKt;

/** Kotlin's string slicing as the SDK's code calls it. */
public final class StringSlicing {
    public static String takeLast(String text, int count) {
        return StringsKt.takeLast(text, count);
    }
}
