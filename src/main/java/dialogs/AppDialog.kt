package dialogs

import app.ui.components.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A dialog headed by [title] around [content] (the app's [AlertDialog]); a tap outside or back calls [onDismissRequest]. */
@Composable
fun AppDialog(onDismissRequest: () -> Unit, title: String, content: @Composable () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {},
        title = { Text(title) },
        text = content,
    )
}
