package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.components.TopAppBarWithTitle

/**
 * Column scope of the sheet body that can also show a title bar and dismiss the sheet.
 */
class SheetController(
    parentScope: ColumnScope,
    private val animateToDismiss: Function1<() -> Unit, Unit>
) : ColumnScope by parentScope {
    @Composable
    fun showTitle(heading: String?, showBackButton: Boolean) {
        // Zero insets keep the title bar from adding any system-bar padding inside the sheet.
        val insets = WindowInsets(0, 0, 0, 0)
        // The back action, which dismisses the sheet, is remembered per controller and built only
        // when the button is shown; otherwise null is passed.
        val onBack = if (showBackButton) remember(this) { { dismissSheet {} } } else null
        TopAppBarWithTitle(heading, onBack, insets)
    }

    fun dismissSheet(onDismissComplete: Function0<Unit>) {
        animateToDismiss(onDismissComplete)
    }
}
