/*
 * Wraps Material 3's ModalBottomSheet and puts a themed title line above the caller's content.
 */
package components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalSpacing
import theme.LocalTypography

/** A modal bottom sheet headed by [title]; a swipe down or a tap outside calls [onDismiss]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheetDialog(
    onDismiss: () -> Unit,
    title: String,
    windowInsets: WindowInsets = BottomSheetDefaults.windowInsets,
    content: @Composable () -> Unit,
) {
    // The insets lambda returns the windowInsets parameter each time it is read, so a caller
    // changes the insets by passing new ones.
    ModalBottomSheet(onDismissRequest = onDismiss, contentWindowInsets = { windowInsets }) {
        // The title comes before content in the sheet's column, so it stays at the top, padded by
        // the theme's medium spacing.
        Text(title, Modifier.padding(LocalSpacing.current.medium), style = LocalTypography.current.title)
        content()
    }
}
