/*
 * Suspension frame for BranchingCollector.emit holding the resume value and step label; resuming
 * flags label and calls emit again with a null value and this frame.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final BranchingCollector owner;

    public EmitContinuation(BranchingCollector branchingCollector,
            Continuation continuation) {
        super(continuation);
        this.owner = branchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging via the sign bit leaves the step in the low bits, e.g. 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
