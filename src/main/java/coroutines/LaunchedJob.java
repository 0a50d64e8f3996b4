/*
 * A Unit coroutine that attaches to its parent job. handleJobException passes an uncaught failure
 * to the context's exception handler and returns true, which marks the failure as handled.
 */
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** A launched coroutine with no result: a failure goes to the context's exception handler. */
public final class LaunchedJob extends AbstractCoroutine<Unit> {
    public LaunchedJob(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
