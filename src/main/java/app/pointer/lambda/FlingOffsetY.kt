/*
 * Flings the owner's vertical offset at the velocity's y, decaying by a spec built from
 * owner.velocityDecay.
 */
package app.pointer.lambda

import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.ui.unit.Velocity

class FlingOffsetY(private val owner: ZoomState, private val velocity: Velocity) {
    suspend operator fun invoke() {
        owner.offsetY.animateDecay(velocity.y, owner.velocityDecay.generateDecayAnimationSpec())
    }
}
