package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.BottomSheetDialog
import dividers.AppHorizontalDivider
import theme.LocalColors

/** A short label in the secondary text colour; no text shows nothing. */
@Composable
fun labelText(text: String?, modifier: Modifier = Modifier) {
    Text(text.orEmpty(), modifier = modifier, color = LocalColors.current.textSecondary)
}

/** The line between two rows. */
@Composable
fun divider(modifier: Modifier = Modifier) {
    AppHorizontalDivider(modifier = modifier)
}

/** A bottom sheet headed by [title]; a swipe down or a tap outside calls [onDismiss]. */
@Composable
fun InfoSheet(title: String?, onDismiss: () -> Unit) {
    BottomSheetDialog(onDismiss = onDismiss, title = title.orEmpty()) {}
}
