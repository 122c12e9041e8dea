package common

import androidx.compose.runtime.Composable
import app.chrono.ui.OptionRow

/** The rows of the plain lists. */
object ListItems {

    /** A row that shows [label] and takes the click, over a divider: OptionRow (label, chevron, divider). */
    @Composable
    fun item(label: String, onClick: () -> Unit) {
        OptionRow(label, onClick)
    }
}
