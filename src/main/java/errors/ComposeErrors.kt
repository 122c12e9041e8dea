package errors

import androidx.compose.runtime.Composer

/** The error that a composed when without a matching branch throws. */
object ComposeErrors {
    /** Opens and closes the group [key] (a node when [isNode]), then returns the error to throw. */
    @JvmStatic
    fun noWhenBranchMatched(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
        if (isNode) composer.startNode() else composer.startReplaceableGroup(key)
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        return NoWhenBranchMatchedException()
    }
}
