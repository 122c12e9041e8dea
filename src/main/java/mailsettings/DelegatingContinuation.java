/*
 * Continuation that re-enters the delegate's emit when resumed, after storing the resume value in
 * result and setting the sign bit of label.
 */
package mailsettings;

import app.analytics.BranchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final BranchingCollector delegate;
    public int label;
    public Object result;

    public DelegatingContinuation(BranchingCollector branchingCollector, Continuation continuation) {
        super(continuation);
        this.delegate = branchingCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null value, so the value this continuation was resumed with is
        // reachable only through result.
        return this.delegate.emit(null, this);
    }
}
