package app.theme2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The widths that windows and sheets adapt to. */
object WindowDefaults {
    /** From this window width on, content gets side padding instead of filling the width. */
    val breakpointWidth: Dp = 600.dp

    /** The widest a sheet is drawn. */
    val maxWidth: Dp = 640.dp
}
