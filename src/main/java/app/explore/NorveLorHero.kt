/*
 * Draws a hero banner inside a BoxWithConstraints: a full-width background image with a translated
 * headline stacked over it. Both are tuned to the current window width class.
 */
package app.explore

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.theme2.LocalColors
import app.theme2.LocalDimens
import app.theme2.LocalTypography
import app.theme2.LocalWindowSizeClass
import localization.LocalTranslations
import com.branerix.mobile.R

object NorveLorHero {

    @Composable
    internal fun BoxWithConstraintsScope.Content() {
        val widthSizeClass = LocalWindowSizeClass.current.widthSizeClass
        val isMedium = widthSizeClass == WindowWidthSizeClass.Medium
        val isExpanded = widthSizeClass == WindowWidthSizeClass.Expanded
        // Medium and Expanded widths share one image, while Compact and any other class get the
        // other.
        val heroImage = if (isMedium || isExpanded) R.drawable.bg_pep else R.drawable.bg_hero_desktop
        // This is the fraction of the box width the text may use; for example, a Medium window
        // gives 0.6, so the headline spans 60 percent.
        val textWidthFraction = if (isMedium) 0.6f else if (isExpanded) 0.5f else 0.85f
        // Vertical text padding follows the same three-way choice as the fraction.
        val padding = if (isMedium) {
            LocalDimens.current.heroPaddingMedium
        } else if (isExpanded) {
            LocalDimens.current.heroPaddingExpanded
        } else {
            LocalDimens.current.heroPaddingCompact
        }
        val painter = painterResource(id = heroImage)

        // FillWidth scales the image to the full width and keeps its aspect ratio, so its height
        // varies with the box.
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )

        Text(
            text = LocalTranslations.current.translate("startPage.norveLor.hero"),
            modifier = Modifier
                .fillMaxWidth(textWidthFraction)
                .padding(horizontal = LocalDimens.current.contentPadding, vertical = padding),
            color = LocalColors.current.onImage,
            style = LocalTypography.current.headline,
        )
    }
}
