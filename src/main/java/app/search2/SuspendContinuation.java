/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label and calls emit
 * again on the held BranchingCollector, passing a null value and itself.
 */
package app.search2;

import app.analytics.BranchingCollector;
import kotlin.coroutines.Continuation;
import coroutines.jvm.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public final BranchingCollector repository;
    public int label;

    public SuspendContinuation(BranchingCollector branchingCollector, Continuation continuation) {
        super(continuation);
        this.repository = branchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
