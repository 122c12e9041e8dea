package widgets

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A text button drawn as a link; while [disabled] it takes no clicks. */
@Composable
fun TextLinkButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, disabled: Boolean = false) {
    TextButton(onClick = onClick, modifier = modifier, enabled = !disabled) {
        Text(text)
    }
}
