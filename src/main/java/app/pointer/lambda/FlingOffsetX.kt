/*
 * Flings the owner's horizontal offset at the velocity's x, decaying by a spec built from
 * owner.velocityDecay.
 */
package app.pointer.lambda

import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.ui.unit.Velocity

class FlingOffsetX(private val owner: ZoomState, private val velocity: Velocity) {
    suspend operator fun invoke() {
        owner.offsetX.animateDecay(velocity.x, owner.velocityDecay.generateDecayAnimationSpec())
    }
}
