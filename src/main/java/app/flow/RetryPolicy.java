package app.flow;

import coroutines.Continuation;

import operations.Operation;

/**
 * A suspending retry in continuation-passing form. The result may be the coroutine-suspended
 * marker.
 */
public interface RetryPolicy {
    Object retry(Operation operation, Continuation continuation);
}
