/*
 * Computes where a dropdown popup sits next to its anchor inside the window, on each axis trying
 * candidate positions in order and taking the first that fits. The horizontal candidates depend on
 * layout direction, and the vertical ones must keep a margin from the window's top and bottom
 * edges. After choosing, it passes the anchor bounds and the resulting menu rectangle to
 * onPositionCalculated before returning the offset, so the callback runs on each position
 * calculation.
 */
package app.ui.components

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

internal data class DropdownMenuPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // The margin and content offsets are in Dp; rounding them to pixels with the given density
        // keeps every comparison below in window pixels.
        val verticalMargin = with(density) { MenuVerticalMargin.roundToPx() }
        val horizontalOffset = with(density) { contentOffset.x.roundToPx() }
        val verticalOffset = with(density) { contentOffset.y.roundToPx() }

        // Compute horizontal position.
        val toRight = anchorBounds.left + horizontalOffset
        val toLeft = anchorBounds.right - horizontalOffset - popupContentSize.width
        val toDisplayRight = windowSize.width - popupContentSize.width
        val toDisplayLeft = 0
        val x = if (layoutDirection == LayoutDirection.Ltr) {
            // Left-to-right tries left-aligned first, then right-aligned. Example: anchor spanning
            // 50..110, popup width 100, window width 120, offset 0: toRight is 50 and 50 + 100
            // overflows 120, so toLeft = 110 - 100 = 10 is taken.
            sequenceOf(toRight, toLeft, if (anchorBounds.left < 0) toDisplayLeft else toDisplayRight)
        } else {
            sequenceOf(
                toLeft,
                toRight,
                if (anchorBounds.right <= windowSize.width) toDisplayLeft else toDisplayRight,
            )
        }.firstOrNull {
            it >= 0 && it + popupContentSize.width <= windowSize.width
        } ?: toLeft

        // Compute vertical position.
        val toBottom = maxOf(anchorBounds.bottom + verticalOffset, verticalMargin)
        val toTop = anchorBounds.top - verticalOffset - popupContentSize.height
        val toCenter = anchorBounds.top - popupContentSize.height / 2
        val toDisplayBottom = windowSize.height - popupContentSize.height - verticalMargin
        // Tries below the anchor, above it, centered on the anchor's top edge, then pinned to the
        // bottom margin. A candidate fits only if it stays at least verticalMargin from both
        // window edges; otherwise toTop is used.
        val y = sequenceOf(toBottom, toTop, toCenter, toDisplayBottom).firstOrNull {
            it >= verticalMargin && it + popupContentSize.height <= windowSize.height - verticalMargin
        } ?: toTop

        val menuRect = IntRect(x, y, x + popupContentSize.width, y + popupContentSize.height)
        onPositionCalculated(anchorBounds, menuRect)
        return IntOffset(x, y)
    }
}
