package shared;

import kotlin.ResultKt;

/** Makes the failed Outcome of an error. */
public final class OutcomeFailures {
    public static Object create(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
