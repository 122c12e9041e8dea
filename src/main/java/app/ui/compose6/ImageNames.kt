/*
 * Wraps Compose's Image so that code holding a composer and flags can draw it. The call builds a
 * composable lambda and invokes it as a function of composer and flags. A null alignment falls
 * back to Center and a null content scale to Fit.
 */
package app.ui.compose6

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Compose's Image under the name and form (flags, composer passed) that compiled code calls. */
object ComposeComponentsKt {
    /**
     * changed and defaults are accepted, but the lambda is invoked with flags of 0.
     */
    @Suppress("UNCHECKED_CAST")
    fun image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Image(painter, contentDescription, modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit, alpha, colorFilter)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
