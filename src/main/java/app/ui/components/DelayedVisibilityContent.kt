/*
 * Returns animated-visibility content: a Surface with the theme's medium shape, coloured by the
 * animated container colour, that wraps DelayedVisibilityBody with the current value and change
 * callback.
 */
package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalShapes
import androidx.compose.material3.Surface

internal fun renderSurface(
    animatedState: StateColors,
    modifier: Modifier,
    onValueChange: (Float) -> Unit,
    value: Float,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Surface(
        modifier = modifier,
        color = animatedState.containerColor,
        shape = LocalShapes.current.medium,
    ) {
        DelayedVisibilityBody(onValueChange, value)
    }
}
