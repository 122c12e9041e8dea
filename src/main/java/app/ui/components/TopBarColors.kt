package app.ui.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The colours of a top bar: its container, unscrolled and scrolled, and the content colours of the
 * navigation icon, the title and the action icons.
 */
@Immutable
class TopBarColors(
    val containerColor: Color,
    val scrolledContainerColor: Color,
    val navigationIconContentColor: Color,
    val titleContentColor: Color,
    val actionIconContentColor: Color,
)
