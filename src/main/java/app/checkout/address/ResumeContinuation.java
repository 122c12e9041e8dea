/*
 * Continuation for a suspended BranchingCollector.emit: on resume it stores the result, sets the
 * top bit of state and calls emit again with null and itself.
 */
package app.checkout.address;

import app.analytics.BranchingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final BranchingCollector source;

    public ResumeContinuation(BranchingCollector branchingCollector, Continuation<? super ResumeContinuation> continuation) {
        super((Continuation<Object>) continuation);
        this.source = branchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE keeps the low bits, so a state of 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
