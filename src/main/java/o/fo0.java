package o;

/** Kotlin's Pair under its shrunk name. */
public final class fo0 {
    public final Object a;
    public final Object b;

    public fo0(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
