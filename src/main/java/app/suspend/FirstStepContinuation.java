/*
 * Saved state for ComposeLambdaDispatcher.dispatchFetchPage. Each resumption stores the result and
 * calls dispatchFetchPage on the same dispatcher again, passing zero for both long arguments and
 * this continuation last.
 */
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public final ComposeLambdaDispatcher dispatcher;
    public int label;
    public Object result;

    public FirstStepContinuation(ComposeLambdaDispatcher composeLambdaDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = composeLambdaDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatchFetchPage(0L, 0L, this);
    }
}
