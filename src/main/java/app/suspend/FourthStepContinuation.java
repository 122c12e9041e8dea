/*
 * Saved state for NavigationStack.loadItem. The savedStack and firstArgument fields hold values
 * across a pause. Each resume records the result and reenters loadItem on stack with a zero
 * argument and this continuation.
 */
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {
    public NavigationStack savedStack;
    public long firstArgument;
    public final NavigationStack stack;
    public int label;
    public Object result;

    public FourthStepContinuation(NavigationStack navigationStack, Continuation continuation) {
        super(continuation);
        this.stack = navigationStack;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.stack.loadItem(0L, this);
    }
}
