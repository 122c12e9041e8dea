package composables

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The compiled form of a composable lambda: [block] (a function of the composer, the changed
 * flags and the lambda's own parameters) kept under [key]; [tracked] lets it recompose alone.
 */
fun ComposableBlock(block: Any, tracked: Boolean, key: Int): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
