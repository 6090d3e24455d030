package o;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's CollectionsKt (the ___CollectionsKt part) under its shrunk name. */
public final class qc {
    /** firstOrNull(list) */
    public static <T> T M(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
