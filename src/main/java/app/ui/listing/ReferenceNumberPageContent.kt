/*
 * Renders one page of a horizontal reference-number pager, where the page index selects a
 * reference-number kind. Each page is a centred, full-width column holding a 250 dp image above a
 * translated caption, separated by the spacing passed at construction. The image has a dark and a
 * light variant, chosen from the system theme each time the page composes. Both `when` blocks are
 * expressions, so every kind must have a branch in each; adding a kind to the enum means adding an
 * image pair and a caption key here.
 */
package app.ui.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocalTypography
import localization.LocalTranslations
import app.ui.components.ThumbnailImage
import app.ui.listing.ReferenceNumberKind.BOTTOM
import app.ui.listing.ReferenceNumberKind.BRACELET
import app.ui.listing.ReferenceNumberKind.DIAL
import app.ui.listing.ReferenceNumberKind.PAPERS
import androidx.compose.material3.Text

/**
 * Implements the pager's page-content function type directly, so an instance can be passed
 * wherever a `PagerScope.(Int) -> Unit` lambda is expected; `spacing` is read as dp.
 */
class ReferenceNumberPageContent(private val spacing: Float) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(parent: PagerScope, index: Int) {
        // The page index is used as the enum ordinal: page 0 is the first declared kind. The
        // pager's page count must not exceed the number of kinds, or this lookup throws.
        val kind = ReferenceNumberKind.entries[index]
        // `t` is the current translations lookup, called below with a key to get the caption text.
        val t = LocalTranslations.current
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(spacing.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ThumbnailImage(
                painter = when (kind) {
                    // Both variants are looked up on every composition; only the one matching the
                    // current theme is shown.
                    DIAL -> if (isSystemInDarkTheme()) painterResource(2131231593) else painterResource(2131231592)
                    PAPERS -> if (isSystemInDarkTheme()) painterResource(2131231595) else painterResource(2131231594)
                    BOTTOM -> if (isSystemInDarkTheme()) painterResource(2131231597) else painterResource(2131231596)
                    BRACELET -> if (isSystemInDarkTheme()) painterResource(2131231599) else painterResource(2131231598)
                },
                modifier = Modifier.height(250.dp)
            )
            Text(
                text = when (kind) {
                    // Caption keys share the `common.reference-number.` prefix, one per kind.
                    DIAL -> t("common.reference-number.dial")
                    PAPERS -> t("common.reference-number.papers")
                    BOTTOM -> t("common.reference-number.bottom")
                    BRACELET -> t("common.reference-number.bracelet")
                },
                style = LocalTypography.current.lgRegular
            )
        }
    }
}
