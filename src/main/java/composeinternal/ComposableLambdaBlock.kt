package composeinternal

import app.compose.runtime.ComposableLambda

/**
 * A composable lambda made from its block, whether it tracks the scopes that read it, and its group
 * key, as the static composable blocks of the Java screens hold it.
 */
open class ComposableLambdaBlock(block: Any, tracked: Boolean, key: Int) : ComposableLambda(block, tracked, key)
