package o;

/** Kotlin's Unit under its shrunk name: what the SDK's lambdas return. */
public final class nb1 {
    public static final nb1 a = new nb1();

    private nb1() {
    }
}
