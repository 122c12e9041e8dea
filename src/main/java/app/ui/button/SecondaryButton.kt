/*
 * Draws button content in a vertically centered row: a 20dp icon tinted by the enabled state, a
 * gap set by the theme, then centered text. Because invoke is an extension on RowScope, it can
 * only be called inside a Row-scoped parent, such as a button's content lambda. The same tint is
 * not applied to the text, which keeps its inherited color.
 */
package app.ui.button

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.common.BoxContainer
import app.ui.common.PainterImage
import app.theme2.C24ContentColors
import app.theme2.SpacingLocal
import H0.g

internal class SecondaryButton(
    val text: String,
    val icon: Int,
    val isEnabled: Boolean,
) {
    @Composable
    operator fun RowScope.invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The tint depends on isEnabled; the disabled tint is read from the current content
            // colors composition local.
            val contentColor = if (isEnabled) {
                Color.g
            } else {
                C24ContentColors.contentColorLocal.current.a
            }
            // icon must be a drawable resource id, because painterResource loads it by id.
            PainterImage(
                painterResource(icon),
                null,
                Modifier.size(20.dp),
                contentColor,
            )
            // The gap width comes from the theme's icon spacing rather than a fixed dp value.
            BoxContainer(modifier = Modifier.width(SpacingLocal.spacing.current.iconSpacing))
            Text(text = text, textAlign = TextAlign.Center)
        }
    }
}
