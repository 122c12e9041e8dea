/*
 * Animates the value to the packed target offset with the shared spring spec and suspends until
 * animateTo returns; the scope is not used.
 */
package app.ui.gestures

import animation.AnimatedValue
import coroutines.CoroutineScope
import geometry.Offset

internal class TransformAnimationRunner(
    private val animatable: AnimatedValue,
    private val targetOffset: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val targetValue = Offset(targetOffset)

        val springSpec = ListingViewModel.springSpec

        animatable.animateTo(targetValue, springSpec)
    }
}
