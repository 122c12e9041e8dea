package icons

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import theme.LocalThemeContentColor

/** An icon tinted with the theme's content colour unless [tint] is given. */
@Composable
fun ThemedIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalThemeContentColor.current,
) {
    Icon(painter = painter, contentDescription = contentDescription, modifier = modifier, tint = tint)
}
