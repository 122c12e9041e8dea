/*
 * Snaps the owner's scale straight to the given target without animating.
 */
package app.pointer.lambda

class AnimateScale(
    private val owner: ZoomState,
    private val targetScale: Float
) {
    suspend operator fun invoke() {
        owner.scale.snapTo(targetValue = targetScale)
    }
}
