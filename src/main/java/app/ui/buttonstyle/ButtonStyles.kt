package app.ui.buttonstyle

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colours of a button: its container and its content. */
class AppButtonStyle(val containerColor: Color, val contentColor: Color)

/** A text button: no container, content in the primary colour. */
@Composable
fun textButtonStyle(): AppButtonStyle = AppButtonStyle(Color.Transparent, MaterialTheme.colorScheme.primary)
