package checkbox

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * A check box with its [text]; a tap on either toggles it when [enabled]. [description] shows under the text, [spacing]
 * (dp) between box and text; an [error] shows under them in the error colour, with the box marked, and [trailing] at
 * the row's end.
 */
@Composable
fun LabeledCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    text: String,
    description: String?,
    spacing: Float,
    enabled: Boolean,
    isError: Boolean,
    error: String?,
    trailing: (@Composable () -> Unit)?,
) {
    Column {
        Row(
            Modifier.toggleable(value = checked, enabled = enabled, role = Role.Checkbox, onValueChange = onCheckedChange),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(checked, onCheckedChange = null, enabled = enabled)
            Spacer(Modifier.width(spacing.dp))
            Column(Modifier.weight(1f)) {
                Text(text, color = if (isError) MaterialTheme.colorScheme.error else androidx.compose.ui.graphics.Color.Unspecified)
                description?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
            trailing?.invoke()
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
