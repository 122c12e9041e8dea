/*
 * Snaps the owner's horizontal offset to its current value plus the pointer offset's x and the
 * delta.
 */
package app.pointer.lambda

import androidx.compose.ui.geometry.Offset

class AnimateOffsetX(
    private val owner: ZoomState,
    private val offset: Offset,
    private val delta: Float
) {

    suspend operator fun invoke() {
        owner.offsetX.snapTo(owner.offsetX.value + offset.x + delta)
    }
}
