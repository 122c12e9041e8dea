package app.compose.runtime;

import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Swaps the block of a runtime composable lambda, and reads a recompose scope's state. */
final class ComposableLambdaBlocks {
    private ComposableLambdaBlocks() {
    }

    static void update(Object lambda, Object block) {
        ((ComposableLambdaImpl) lambda).update(block);
    }

    static boolean canRecompose(Object scope) {
        return ((RecomposeScopeImpl) scope).getCanRecompose();
    }

    static Object anchor(Object scope) {
        return ((RecomposeScopeImpl) scope).getAnchor();
    }
}
