/*
 * Draws a tab-style selectable container. invoke builds one modifier chain from the stored shape,
 * colors, border, elevation and click settings, then lays out the stored content in a Box that
 * uses that chain. All of this state is fixed at construction, so each call to invoke draws the
 * same configuration.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import surface.applyBorderBackground

internal class BoxedContentLambda(
    private val modifier: Modifier,
    private val shape: Shape,
    private val containerColor: Color,
    private val border: BorderStroke?,
    private val shadowElevation: Dp,
    private val contentColor: Color,
    private val selected: Boolean,
    private val interactionSource: MutableInteractionSource,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: ComposableLambda,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masked with 0xb, a value of 2 means the caller reports that nothing changed. For
        // example, changed = 2 masks to 2 and skips when the composer allows it, while changed = 3
        // masks to 3 and recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val l1 = this.modifier.minimumInteractiveComponentSize()
            val l2 = applyBorderBackground(l1, this.shape, this.containerColor, this.border, this.shadowElevation, this.contentColor)
            val indication = rememberRipple()
            val role = Role.Tab
            val l3 = l2.selectable(
                selected = this.selected,
                interactionSource = this.interactionSource,
                indication = indication,
                enabled = this.enabled,
                role = role,
                onClick = this.onClick,
            )
            // propagateMinConstraints passes the Box's minimum size to the content, so a small
            // child still fills the enforced touch size.
            Box(
                modifier = l3,
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = true,
            ) {
                this@BoxedContentLambda.content.invoke(composer, 0)
            }
        }
    }
}
