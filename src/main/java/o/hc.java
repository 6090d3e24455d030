package o;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt under its shrunk name. */
public final class hc {
    /** listOf(element) */
    public static <T> List<T> e(T element) {
        return CollectionsKt.listOf(element);
    }
}
