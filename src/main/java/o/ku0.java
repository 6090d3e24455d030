package o;

/** Kotlin's Ref.ObjectRef under its shrunk name: a holder that a lambda captures. */
public final class ku0 {
    public Object a;
}
