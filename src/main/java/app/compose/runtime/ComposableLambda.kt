package app.compose.runtime

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable lambda made from its block, whether it tracks the scopes that read it, and its group
 * key; it runs as the runtime's own composable lambda does.
 */
open class ComposableLambda private constructor(
    private val impl: androidx.compose.runtime.internal.ComposableLambda,
) : androidx.compose.runtime.internal.ComposableLambda by impl {

    constructor(block: Any, tracked: Boolean, key: Int) : this(composableLambdaInstance(key, tracked, block))

    /** Swaps in a new block, invalidating the scopes that read the old one. */
    fun update(block: Any) = ComposableLambdaBlocks.update(impl, block)
}
