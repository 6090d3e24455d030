package o;

/** Kotlin's TuplesKt under its shrunk name. */
public final class ya1 {
    /** {@code first to second} */
    public static fo0 a(Object first, Object second) {
        return new fo0(first, second);
    }
}
