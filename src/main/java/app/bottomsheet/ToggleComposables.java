/*
 * Wraps both ToggleStateRenderer instances in ComposableLambda objects at class load, each with
 * false and its own fixed key. Only the KIND_ZERO wrapper is stored in a field.
 */
package app.bottomsheet;

import app.compose.runtime.ComposableLambda;

public abstract class ToggleComposables {
    public static final ComposableLambda toggleComposable;

    static {
        ComposableLambda composableLambda = new ComposableLambda(ToggleStateRenderer.KIND_ZERO, false, 870549578);
        toggleComposable = composableLambda;
        new ComposableLambda(ToggleStateRenderer.KIND_ONE, false, -2083949057);
    }
}
