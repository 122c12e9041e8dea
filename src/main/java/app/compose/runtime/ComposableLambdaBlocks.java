package app.compose.runtime;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** Swaps the block of a runtime composable lambda. */
final class ComposableLambdaBlocks {
    private ComposableLambdaBlocks() {
    }

    static void update(Object lambda, Object block) {
        ((ComposableLambdaImpl) lambda).update(block);
    }
}
