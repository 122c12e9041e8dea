/*
 * Draws the loading icon on a rectangle filled with the theme's background colour, as content of
 * an animated visibility block. The colour scheme is read from the current theme, so the backdrop
 * follows theme changes when it recomposes.
 */
package app.ui.loading

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.theme2.C24Themes
import app.ui.helpers.renderIcon
import app.ui.icons.LoadingIcon

object AnimatedLoadingIndicator {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        val colors = C24Themes.schemeLocal.current
        renderIcon(
            imageVector = LoadingIcon,
            contentDescription = null,
            modifier = Modifier.background(colors.background, RectangleShape),
        )
    }
}
