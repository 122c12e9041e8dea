package info

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import localization.LocalTranslations
import theme.LocalThemeContentColor

/** An info icon of [iconSize]; a click opens a dialog with [title] and [content]. */
@Composable
fun InfoButton(
    modifier: Modifier = Modifier,
    title: String,
    iconSize: Dp,
    content: @Composable () -> Unit,
) {
    var open by remember { mutableStateOf(false) }
    IconButton(onClick = { open = true }, modifier = modifier.size(iconSize)) {
        Icon(Icons.Outlined.Info, contentDescription = title, tint = LocalThemeContentColor.current)
    }
    if (open) {
        AlertDialog(
            onDismissRequest = { open = false },
            confirmButton = {
                TextButton(onClick = { open = false }) {
                    Text(LocalTranslations.current.translate("global.ok"))
                }
            },
            title = { Text(title) },
            text = content,
        )
    }
}
