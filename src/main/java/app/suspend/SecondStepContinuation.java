/*
 * Saved state for ComposeLambdaDispatcher.dispatchLoadItem. Each resumption records the result and
 * calls dispatchLoadItem on the same dispatcher again, with zero for the long argument and this
 * continuation last.
 */
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public final ComposeLambdaDispatcher dispatcher;
    public int label;
    public Object result;

    public SecondStepContinuation(ComposeLambdaDispatcher composeLambdaDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = composeLambdaDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatchLoadItem(0L, this);
    }
}
