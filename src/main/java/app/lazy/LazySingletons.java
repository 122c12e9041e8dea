/*
 * Holds one value built lazily from the IdleState.INSTANCE initializer with
 * LazyThreadSafetyMode.NONE, so it has no locking.
 */
package app.lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazySingletons {
    public static final Lazy lazyValue;

    static {
        Lazy created = LazyKt.lazy(LazyThreadSafetyMode.NONE, IdleState.INSTANCE);
        lazyValue = created;
    }
}
