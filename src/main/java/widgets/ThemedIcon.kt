package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import theme.LocalThemeContentColor

/** [icons.ThemedIcon] of an [imageVector], in the form that the option rows call it by. */
@Composable
fun ThemedIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalThemeContentColor.current,
) {
    icons.ThemedIcon(rememberVectorPainter(imageVector), contentDescription, modifier, tint)
}
