/*
 * Provides accordion header pieces: an expand icon that turns from 0 to 180 degrees as the section
 * opens, and a row that puts an optional icon before a label. Both take their spacing from the
 * theme's medium spacing through a composition local, so they can only be used from composable
 * code.
 */
package app.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import app.theme2.SpacingLocal
import app.ui.icons.TextResources

object AccordionDefaults {

    /**
     * Angle of the icon while collapsed, the same value icon animates back to.
     */
    val contractedIconRotation: Float = 0f

    /**
     * This is a composable getter rather than a stored value, because the spacing is read from the
     * current composition on each access.
     */
    val iconPadding: Dp
        @Composable
        get() = SpacingLocal.current.medium

    @Composable
    fun icon(expanded: Boolean) {
        // The angle animates to 180 when expanded, so one expand glyph points the other way. Each
        // toggle of expanded restarts the animation from the current angle.
        val iconRotation by
        animateFloatAsState(
            targetValue = if (expanded) 180f else 0f,
            label = "Accordion icon rotation",
        )

        Icon(
            imageVector = TextResources.expand,
            contentDescription = null,
            modifier = Modifier.padding(start = iconPadding).rotate(iconRotation),
        )
    }

    @Composable
    fun iconText(text: String, icon: ImageVector?) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(iconPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null icon only the text is drawn. No gap appears, because spacedBy adds space
            // only between children that are present.
            icon?.let { Icon(imageVector = it, contentDescription = null) }
            Text(text)
        }
    }
}
