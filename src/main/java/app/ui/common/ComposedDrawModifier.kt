/*
 * Supplies a modifier slot that draws a stroke border over the content through a
 * StrokeBorderDrawer. The drawer is remembered and is built again only when the width, the colour
 * or the layout direction changes.
 */
package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalLayoutDirection
import app.chart.line.StrokeBorderDrawer
import app.compose.ContentSlot

class ComposedDrawModifier(
    private val borderWidth: Float,
    private val borderColor: Long,
) : ContentSlot {
    @Composable
    override fun invoke(
        modifier: Modifier,
        flags: Int,
    ): Modifier {
        // This is read during composition so that the remember key below sees changes of
        // direction.
        val layoutDirection = LocalLayoutDirection.current
        val drawModifier = remember(borderWidth, layoutDirection, borderColor) {
            StrokeBorderDrawer(borderWidth, layoutDirection, borderColor)
        }

        return Modifier.drawWithContent(drawModifier)
    }
}
