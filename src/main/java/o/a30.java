package o;

/** Kotlin's Lambda under its shrunk name: the base of the SDK's compiled lambdas. */
public abstract class a30 {
    public a30(int arity) {
    }
}
