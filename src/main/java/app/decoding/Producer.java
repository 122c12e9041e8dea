package app.decoding;

import kotlin.coroutines.Continuation;

/// Suspending producer of a result for one input.
public interface Producer {
    /**
     * Returns the result, or the suspension marker if resumed later.
     */
    Object produce(Continuation continuation);
}
