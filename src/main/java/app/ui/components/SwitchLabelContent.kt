/*
 * Holds a shape, colors, border, elevation and content, and composes them as a Box styled through
 * the surface modifier when the instance is called.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import modifiers.surface

/**
 * Content of a surface: places [content] in a box drawn with the captured
 * shape, colors, border and elevation.
 */
class SwitchLabelContent(
    val modifier: Modifier,
    val shape: Shape,
    val thumbColor: Color,
    val border: BorderStroke?,
    val elevation: Dp,
    val trackColor: Color,
    val content: @Composable () -> Unit
) {

    @Composable
    operator fun invoke() {
        // The empty pointerInput makes the box a hit-test target. mergeDescendants = false with
        // isTraversalGroup keeps the children as separate accessibility nodes that are traversed
        // together. propagateMinConstraints passes the box's minimum size down to the content.
        Box(
            modifier = modifier
                .surface(shape, thumbColor, border, elevation, trackColor)
                .semantics(mergeDescendants = false) { isTraversalGroup = true }
                .pointerInput(Unit) {},
            propagateMinConstraints = true
        ) {
            content()
        }
    }
}
