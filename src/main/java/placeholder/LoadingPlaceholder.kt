package placeholder

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import theme.LocalColors

/** While [loading], draws a surface-coloured block in place of the content. */
@Composable
fun Modifier.loadingPlaceholder(loading: Boolean): Modifier =
    if (loading) {
        this.background(LocalColors.current.secondarySurface).drawWithContent { }
    } else {
        this
    }
