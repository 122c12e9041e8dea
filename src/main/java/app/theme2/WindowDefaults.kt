package app.theme2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the window that the layouts adapt to. */
object WindowDefaults {
    /** The width from which a window counts as wider than a phone's (Material's compact breakpoint). */
    val breakpointWidth: Dp = 600.dp

    /** The widest a sheet is drawn. */
    val maxWidth: Dp = 640.dp
}
