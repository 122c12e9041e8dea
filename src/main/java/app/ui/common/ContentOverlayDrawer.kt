/*
 * Draws the content and then a vertical line in overlayColor at x = panelWidth, running the full
 * height and dividerWidth thick. Because it is a function of ContentDrawScope, it can be passed to
 * drawWithContent.
 */
package app.ui.common

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ContentOverlayDrawer(
    private val panelWidth: Float,
    private val dividerWidth: Float,
    private val overlayColor: Color,
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        with(drawScope) {
            // The content is drawn first so that the line sits on top of it.
            drawContent()

            // Coordinates are pixels from the top-left corner, so a panelWidth of 120 puts the
            // line at x 120, from y 0 to size.height.
            val lineStart = Offset(
                x = panelWidth,
                y = 0f
            )

            val lineEnd = Offset(
                x = panelWidth,
                y = size.height,
            )

            drawLine(
                color = overlayColor,
                start = lineStart,
                end = lineEnd,
                strokeWidth = dividerWidth,
            )
        }
    }
}
