/*
 * Builds page lambdas for a horizontal pager. Each returned function takes a page index and
 * renders the list item at that index. The pager's page count must therefore not exceed the list
 * size, or the lookup throws. The benefit variant hands the item to SectionLayout. The security
 * variant lays out a centred column whose texts come from the current LocalTranslations.
 */
package app.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.LocalSpacing
import app.theme2.LocalTypography
import app.theme2.LocalWindowSizeClass
import app.norbenia.funnel.PageContent
import localization.LocalTranslations
import app.ui.components3.ThumbnailImage
import app.ui.illustration.IllustrationStyle

/** Page content for a horizontal pager that shows one [BenefitUIData] per page. */
internal fun benefitPagerContent(items: List<BenefitUIData>): @Composable PagerScope.(Int) -> Unit = { page ->
    SectionLayout(items[page])
}

/** Page content for a horizontal pager that shows an illustration, a headline and a description per page. */
internal fun securityPagerContent(items: List<PageContent>): @Composable PagerScope.(Int) -> Unit = { page ->
    val item = items[page]
    Column(
        modifier = Modifier.padding(horizontal = LocalSpacing.current.medium),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The illustration is left out when the window height is compact.
        if (LocalWindowSizeClass.current.heightSizeClass != WindowHeightSizeClass.Compact) {
            // weight with fill = false lets the image use the height left over after the two texts
            // without being forced to fill it, and heightIn caps it at 400dp. On short windows the
            // image shrinks instead of pushing the texts out of view.
            ThumbnailImage(
                item.illustration(IllustrationStyle.Default),
                Modifier.weight(1f, fill = false).heightIn(max = 400.dp),
            )
        }
        // fillMaxWidth is what makes TextAlign.Center centre the headline across the whole column.
        // Without it, the text would be centred only within its own wrapped width.
        Text(
            item.headline(LocalTranslations.current),
            Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalTypography.current.smBold,
        )
        // The description uses the default text style, so only the headline is bold.
        Text(
            item.description(LocalTranslations.current),
            Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}
