/*
 * Keeps the resume state for BranchingCollector.emit: invokeSuspend stores the result and flags
 * label, then calls emit again with this object.
 */
package app.searchtask.modification;

import app.analytics.BranchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for BranchingCollector.emit.
public final class ApiCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BranchingCollector owner;

    public ApiCallContinuation(BranchingCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // emit gets null as its value; on this call, the state lives in this object.
        return this.owner.emit(null, this);
    }
}
