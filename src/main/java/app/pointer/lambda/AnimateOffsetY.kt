/*
 * Snaps the owner's vertical offset to its current value plus the pointer offset's y and the
 * delta.
 */
package app.pointer.lambda

import androidx.compose.ui.geometry.Offset

class AnimateOffsetY(
    private val owner: ZoomState,
    private val offset: Offset,
    private val delta: Float
) {

    suspend operator fun invoke() {
        owner.offsetY.snapTo(targetValue = owner.offsetY.value + offset.y + delta)
    }
}
