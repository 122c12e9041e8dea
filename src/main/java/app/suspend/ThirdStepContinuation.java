/*
 * Saved state for NavigationStack.fetchPage. The savedStack field and the two long fields hold
 * values across a pause. Each resume records the result and reenters fetchPage on stack, with zero
 * for both long arguments and this continuation last.
 */
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public NavigationStack savedStack;
    public long firstArgument;
    public long secondArgument;
    public final NavigationStack stack;
    public int label;
    public Object result;

    public ThirdStepContinuation(NavigationStack navigationStack, Continuation continuation) {
        super(continuation);
        this.stack = navigationStack;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.stack.fetchPage(0L, 0L, this);
    }
}
