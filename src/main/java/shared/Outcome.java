package shared;

import kotlin.Result;

/** Kotlin's Result: a success is its value as it is, a failure what OutcomeFailures makes. */
public final class Outcome {
    public static Object wrap(Object value) {
        return value;
    }

    public static boolean isFailure(Object value) {
        return value instanceof Result.Failure;
    }
}
