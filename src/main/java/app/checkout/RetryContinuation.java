/*
 * Continuation state for a suspending emit call on a collector; it keeps the resumed result and a
 * label so the collector can continue where it suspended.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.analytics.BranchingCollector;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BranchingCollector fetcher;

    public RetryContinuation(BranchingCollector fetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that tells emit this
        // continuation is being resumed, not newly created.
        label |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this continuation, so emit reads the saved label
        // and result to continue.
        return fetcher.emit(null, this);
    }
}
