package designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * [content] laid over a teaser's image, across the whole image. With [scrim], the image is darkened
 * beneath the content so that light text stays readable on any picture.
 */
@Composable
fun BoxScope.TeaserOverlay(scrim: Boolean, content: @Composable BoxScope.() -> Unit) {
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(if (scrim) Color.Black.copy(alpha = 0.35f) else Color.Transparent),
        content = content,
    )
}
