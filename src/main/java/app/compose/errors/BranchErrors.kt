package app.compose.errors

import androidx.compose.runtime.Composer

/** The error of a when without a matching branch inside a composable. */
object BranchErrors {
    /**
     * Opens and closes the branch's group, so the composer stays balanced, and returns the error to
     * throw.
     */
    @JvmStatic
    fun noMatch(key: Int, composer: Composer, isNode: Boolean): Throwable {
        composer.startReplaceableGroup(key)
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        return NoWhenBranchMatchedException()
    }
}
