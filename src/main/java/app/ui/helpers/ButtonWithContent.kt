/*
 * Draws a tappable Material 3 card whose container colour comes from the caller and whose body is
 * any composable.
 */
package app.ui.helpers

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * A card of [containerColor] showing [content]; a tap anywhere on it calls [onClick].
 */
@Composable
fun renderButtonWithContent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    containerColor: Color,
    content: @Composable () -> Unit,
) {
    // Only the container colour is overridden; every other card colour keeps the value
    // CardDefaults.cardColors gives by default.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = containerColor),
    ) {
        content()
    }
}
