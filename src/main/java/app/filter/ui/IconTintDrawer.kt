/*
 * Draws the composable's own content first, then a filled badge circle and a tinted icon. Both are
 * anchored to the top-right corner, and the icon is painted over the badge.
 */
package app.filter.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

internal class IconTintDrawer(
    val badgeColor: Color,
    val badgeRadius: Dp,
    val iconPainter: Painter,
    val iconSize: Dp,
    val iconTint: Color
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(scope: ContentDrawScope): Unit = with(scope) {
        drawContent()

        // circle in the top right corner
        val radius = badgeRadius.toPx()
        // A center at (width - r, r) keeps the circle touching but inside the top and right edges;
        // a width of 100px with r of 4px gives (96, 4).
        drawCircle(
            badgeColor,
            radius,
            Offset(size.width - badgeRadius.toPx(), badgeRadius.toPx())
        )

        // tinted icon aligned to the right edge
        val right = size.width - iconSize.toPx()
        // Shifts the origin so the painter's left edge sits iconSize from the right edge; a width
        // of 100px with a 24px icon gives a shift of 76px.
        drawContext.transform.translate(right, 0f)

        with(iconPainter) {
            // SrcIn keeps the icon's alpha shape and fills it with iconTint, which replaces the
            // icon's own colors.
            draw(
                size = Size(iconSize.toPx(), iconSize.toPx()),
                colorFilter = ColorFilter.tint(iconTint, BlendMode.SrcIn)
            )
        }
        // Undoes the shift so that any later drawing in this scope is not offset.
        drawContext.transform.translate(-right, -0f)
    }
}
