/*
 * Builds two coroutine blocks from one animation spec and two float states, passing the children
 * block first and then the pair block to the same suspending call.
 */
package app.favorite.ui
import androidx.compose.runtime.MutableFloatState
import androidx.compose.animation.core.AnimationSpec

object AnimationSequence {

    // Runs the two child blocks one after the other.
    suspend fun run(circularMaskProgress: AnimationSpec<Float>, removeIndex: MutableFloatState, duration: MutableFloatState) {
        ac.D_2.f(LaunchChildrenCoroutine(circularMaskProgress, removeIndex, duration, null))
        ac.D_2.f(LaunchPairCoroutine(circularMaskProgress, removeIndex, duration, null))
    }
}
