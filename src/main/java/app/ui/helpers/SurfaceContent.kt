package app.ui.helpers

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * A surface of [color] in [shape]. It holds [content], or the compiled [contentProvider] block,
 * which is called with the current composer.
 */
@Composable
fun renderSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentProvider: ((Composer, Int) -> Any?)? = null,
    content: @Composable () -> Unit = {},
) {
    Surface(modifier = modifier, shape = shape, color = color) {
        contentProvider?.invoke(currentComposer, 0)
        content()
    }
}

/** The same surface for a colour given as its packed value, as the colour schemes hold it. */
@Composable
fun renderSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long,
    contentProvider: ((Composer, Int) -> Any?)? = null,
    content: @Composable () -> Unit = {},
) {
    renderSurface(modifier, shape, Color(color.toULong()), contentProvider, content)
}
