package app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import common.CompactWidth
import util.windowWidthOf

/**
 * Delegates every BoxWithConstraintsScope member to boxScope. This means maxWidth in
 * limitNonCompactWidth reads the wrapped box's constraints.
 */
class BoxScopeDelegate(
    boxScope: BoxWithConstraintsScope,
) : BoxWithConstraintsScope by boxScope {

    // Compact widths fill the available space, wider ones are capped at the given width
    fun Modifier.limitNonCompactWidth(width: Dp): Modifier {
        val windowWidth = windowWidthOf(maxWidth)
        return if (windowWidth !is CompactWidth) {
            widthIn(max = width)
        } else {
            fillMaxWidth(1f)
        }
    }
}
