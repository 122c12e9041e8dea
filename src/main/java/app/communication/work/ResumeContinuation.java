/*
 * The continuation frame for BranchingCollector's suspending emit. When resumed, it stores the
 * result and sets the sign bit of label while keeping the lower bits. It then calls emit again
 * with a null value and itself as the continuation.
 */
package app.communication.work;

import app.analytics.BranchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final BranchingCollector collector;
    public Object result;
    public int label;

    public ResumeContinuation(BranchingCollector branchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = branchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value argument is null on this path, so emit has to rely on the state held in this
        // frame rather than on the value.
        return this.collector.emit(null, this);
    }
}
