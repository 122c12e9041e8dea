/*
 * Continuation state for a suspending await call on a class registry; it keeps the resumed result
 * and a label so await can continue where it suspended.
 */
package app.ui.components4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeoutContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClassRegistry registry;

    public TimeoutContinuation(ClassRegistry classRegistry, Continuation continuation) {
        super(continuation);
        registry = classRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit follows the Kotlin convention that marks this continuation as
        // resumed, not newly created.
        label |= Integer.MIN_VALUE;
        // Re-enters await with a zero argument and this continuation.
        return registry.await(0L, this);
    }
}
