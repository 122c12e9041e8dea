package theme

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Paints the theme's background colour behind the content. */
@Composable
fun Modifier.themedBackground(): Modifier = background(LocalColors.current.background)
