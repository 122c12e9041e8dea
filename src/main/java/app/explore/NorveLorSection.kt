/*
 * Builds a fixed list of six trust features and shows them as a horizontally scrolling row of
 * bordered cards. Each entry pairs a SecurityService, which supplies the card icon, with title and
 * description getters on Translations. securityCarousel owns the row's scroll state and watches it
 * to call its callback when scrolling starts. securityItem draws each card and resolves its text
 * against the current LocalTranslations while composing.
 */
package app.explore

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.feed.action.NorveLorListItem
import app.feed.action.SecurityService
import app.theme2.LocalColors
import app.theme2.LocalSpacing
import app.theme2.LocalTypography
import localization.LocalTranslations
import app.ui.components3.SectionWithAlignment
import app.ui.image.PainterImage
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabAuthenticityGuaranteeHeadline
import com.branerix.mobile.model.domain.norveLorTabEscrowServiceSecurePaymentHeadline
import com.branerix.mobile.model.domain.norveLorTabMerchantVerificationVerifiedHeadline
import com.branerix.mobile.model.domain.norveLorTabQualitySecurityHeadline
import com.branerix.mobile.model.domain.norveLorTabShippingInsuranceHeadline
import com.branerix.mobile.model.domain.startPageChrono24TrustedBoxFiveDescription
import com.branerix.mobile.model.domain.startPageChrono24TrustedBoxFourDescription
import com.branerix.mobile.model.domain.startPageChrono24TrustedBoxOneDescription
import com.branerix.mobile.model.domain.startPageChrono24TrustedBoxSixDescription
import com.branerix.mobile.model.domain.startPageChrono24TrustedBoxSixTitle
import com.branerix.mobile.model.domain.startPageChrono24TrustedBoxThreeDescription
import com.branerix.mobile.model.domain.startPageChrono24TrustedBoxTwoDescription
import kotlinx.coroutines.flow.filter

/**
 * List order is the order of the cards on screen. Titles and descriptions are stored as property
 * references, not strings, so each card reads them from whichever Translations instance is current
 * when it composes.
 */
val securityItems: List<NorveLorListItem> = listOf(
    NorveLorListItem(
        SecurityService.Escrow,
        Translations::norveLorTabEscrowServiceSecurePaymentHeadline,
        Translations::startPageChrono24TrustedBoxOneDescription
    ),
    NorveLorListItem(
        SecurityService.Authenticity,
        Translations::norveLorTabAuthenticityGuaranteeHeadline,
        Translations::startPageChrono24TrustedBoxTwoDescription
    ),
    NorveLorListItem(
        SecurityService.ProvenSellers,
        Translations::norveLorTabMerchantVerificationVerifiedHeadline,
        Translations::startPageChrono24TrustedBoxThreeDescription
    ),
    NorveLorListItem(
        SecurityService.QualitySecurityTeam,
        Translations::norveLorTabQualitySecurityHeadline,
        Translations::startPageChrono24TrustedBoxFourDescription
    ),
    NorveLorListItem(
        SecurityService.SafeDelivery,
        Translations::norveLorTabShippingInsuranceHeadline,
        Translations::startPageChrono24TrustedBoxFiveDescription
    ),
    NorveLorListItem(
        SecurityService.MoneyBack,
        Translations::startPageChrono24TrustedBoxSixTitle,
        Translations::startPageChrono24TrustedBoxSixDescription
    )
)

@Composable
fun securityCarousel(onSecurityCarouselSwipe: () -> Unit) {
    SectionWithAlignment {
        // The state is created inside the section's content, and the LaunchedEffect below is keyed
        // on it, so the collector restarts only if a new state instance is remembered.
        val listState = rememberLazyListState()
        // Reports every scroll gesture on the carousel.
        LaunchedEffect(listState) {
            // snapshotFlow emits only when the value changes, and the filter passes only true. A
            // drag followed by a fling therefore calls the callback once, when scrolling starts,
            // not on every frame.
            snapshotFlow { listState.isScrollInProgress }
                .filter { it }
                .collect { onSecurityCarouselSwipe() }
        }
        // The card width comes from the configured screen width, not from the row's measured
        // width. For example, a 400dp screen gives 320dp cards. It is recomputed when the
        // configuration changes, such as on rotation.
        val itemWidth = LocalConfiguration.current.screenWidthDp.dp * 0.8f
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = LocalSpacing.current.medium),
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
        ) {
            // No key is given, so items are tracked by index. That matches the data, because
            // securityItems is a read-only list built once.
            items(securityItems) { item ->
                securityItem(item, itemWidth)
            }
        }
    }
}

/**
 * The padding argument is applied as the card's fixed width, not as spacing.
 */
@Composable
fun securityItem(item: NorveLorListItem, padding: Dp) {
    // Modifier order matters here. The width is set first, then the border is drawn around the
    // full card, then the padding insets the content inside the border. Putting padding before
    // border would draw the border around the inset content only.
    Column(
        modifier = Modifier
            .width(padding)
            .border(
                BorderStroke(1.dp, LocalColors.current.border),
                RoundedCornerShape(LocalSpacing.current.small)
            )
            .padding(LocalSpacing.current.medium)
    ) {
        // The icon comes from the entry's service and is drawn in a fixed 80dp square. No content
        // description is passed.
        PainterImage(item.service.icon(), null, Modifier.size(80.dp))
        // title.get calls the stored property getter on the current Translations.
        Text(
            item.title.get(LocalTranslations.current),
            Modifier.padding(top = LocalSpacing.current.medium),
            style = LocalTypography.current.titleBold
        )
        // description is nullable. When it is null, an empty Text is still composed, so its top
        // padding stays and the card keeps the same layout. Every entry in securityItems supplies
        // a description.
        Text(
            item.description?.get(LocalTranslations.current) ?: "",
            Modifier.padding(top = LocalSpacing.current.small)
        )
    }
}
