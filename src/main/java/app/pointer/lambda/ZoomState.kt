/*
 * Holds zoom and pan state: an animatable scale, x and y offsets, a velocity tracker, and the
 * sizes used to fit content into a base area. Callers set contentSize and baseSize, then call
 * updateFittedSize to recompute fittedSize from them.
 */
package app.pointer.lambda

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.util.VelocityTracker

internal const val DEFAULT_SCALE = 1f

class ZoomState(
    val maxScale: Float,
    initialContentSize: Size,
    val velocityDecay: FloatDecayAnimationSpec
) {
    var contentSize = initialContentSize
    var baseSize = Size.Unspecified

    /**
     * Content size scaled to fit inside [baseSize].
     */
    var fittedSize = baseSize
        private set

    val scale = Animatable(DEFAULT_SCALE)
    val offsetX = Animatable(0f)
    val offsetY = Animatable(0f)

    val velocityTracker = VelocityTracker()
    var enabled = true
    var lastGestureEnded: Boolean? = null

    val currentScale: Float
        get() = scale.value

    init {
        require(maxScale >= DEFAULT_SCALE) {
            "maxScale must be at least $DEFAULT_SCALE."
        }
        // Lets scale go slightly below the default, down to 0.9, and up to maxScale.
        scale.updateBounds(0.9f, maxScale)
    }

    fun updateFittedSize() {
        fittedSize = when {
            baseSize == Size.Unspecified ->
                Size.Unspecified

            contentSize == Size.Unspecified -> baseSize
            // When the content is wider relative to its height than the base, it is fitted by
            // width. For example, content 200x100 in a 100x100 base gives a ratio of 2 against 1,
            // so the factor 0.5 yields 100x50.
            contentSize.width / contentSize.height >
                    baseSize.width / baseSize.height ->
                contentSize * (baseSize.width / contentSize.width)

            else -> contentSize * (baseSize.height / contentSize.height)
        }
    }
}
