/*
 * Holds one shared ComposableLambda wrapping EmptyContent, reused wherever a no-op content slot is
 * needed.
 */
package app.bottomsheet;

import app.compose.runtime.ComposableLambda;

public abstract class EmptyComposables {
    public static final ComposableLambda emptyComposable = new ComposableLambda(EmptyContent.instance, false, -315448683);
}
