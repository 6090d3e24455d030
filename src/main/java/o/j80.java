package o;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's MapsKt under its shrunk name. */
public final class j80 {
    /** mapOf(pairs): keeps the pairs' order; a later key replaces an earlier one. */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> h(fo0[] pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (fo0 pair : pairs) {
            map.put((K) pair.a, (V) pair.b);
        }
        return map;
    }
}
