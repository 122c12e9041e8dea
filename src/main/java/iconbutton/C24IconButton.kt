package iconbutton

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** A button of one icon ([content]). */
@Composable
fun C24IconButton(onClick: () -> Unit, content: @Composable () -> Unit) = IconButton(onClick = onClick, content = content)
