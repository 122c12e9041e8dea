package components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import theme.LocalColors
import theme.LocalShapes

/**
 * A card of the style guide: [content] on a surface of [color] in [shape]; with an [onClick] the
 * whole card takes the click.
 */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    shape: Shape = LocalShapes.current.medium,
    color: Color = LocalColors.current.cardBackground,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    if (onClick != null) {
        Surface(onClick = onClick, modifier = modifier, shape = shape, color = color, content = content)
    } else {
        Surface(modifier = modifier, shape = shape, color = color, content = content)
    }
}
