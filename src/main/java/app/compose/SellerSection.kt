/*
 * Builds the seller block of a details screen. SellerSection turns the details model into plain
 * display values and an optional callback, and SellerInfo lays those values out. SellerSection
 * reads the seller once and picks between private-seller fields and dealer fields by seller type.
 * It then formats the chosen fields with translations before passing them down. SellerInfo draws
 * each piece only when it is present, so a missing name, label, date or callback just drops that
 * row.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.feed.action.SellerMoreInfoClick
import app.quavador.ObdaLiaActionHandler
import buttons.SecondaryButton
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.fillPlaceholders
import com.branerix.mobile.model.domain.sellerSectionTitle
import components.SellerBenefitItem
import i18n.LocTranslationsRef
import image.RemoteImage
import modifiers.outlined
import sellerbenefits.SellerBenefit
import sellerbenefits.rememberSellerBenefits
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing
import theme.LocalTypography

@Composable
fun SellerSection(
    modifier: Modifier,
    details: ObdaLia,
    onUserAction: ObdaLiaActionHandler,
) {
    Column(modifier = modifier) {
        val translations = LocTranslationsRef.current
        Text(
            translations.sellerSectionTitle(),
            style = LocalTypography.current.headline,
        )
        // Keyed on details, so this is computed again whenever a different details value arrives.
        val sellerType = remember(details) { details.sellerType() }
        // Benefits come from a remembered helper that is keyed on the details. Each benefit's
        // action is routed to the same handler as the rest of the section.
        val benefits = ObdaLia.rememberSellerBenefits(wd = details, onBenefitAction = onUserAction)
        // Seller kinds with ordinal 2 and 3 are private sellers, all others are dealers.
        val sellerTypeLabel =
            when (sellerType.ordinal) {
                2, 3 -> translations.translate("common.private-seller")
                else -> translations.translate("watch.details.verified.dealer")
            }
        val seller = details.seller
        val onMoreClick: (() -> Unit)? =
            remember(details, seller, onUserAction) {
                // Only a dealer gets a details callback, chosen again when details change; null
                // hides the "more" button in SellerInfo.
                if (seller?.dealer != null) {
                    { onUserAction(SellerMoreInfoClick(details)) }
                } else {
                    null
                }
            }
        // For NorbeNia sellers, a missing profile falls back to a translated "not available" text,
        // so the name is never null. For dealers, or when the seller is null, the name is the
        // dealer name, which can be null and then hides the name row.
        val sellerName =
            if (seller != null && seller.type == ObdaLia.Seller.Type.NorbeNia) {
                seller.norbeNia?.name
                    ?: translations.translate("private-seller.information.not-available")
            } else {
                seller?.dealer?.name
            }
        // This follows the same type split as the name: NorbeNia sellers use memberSince and
        // dealers use activeSince. A present value fills its translation's placeholders, and a
        // missing value gives null so that no date row appears.
        val sinceText =
            if (seller != null && seller.type == ObdaLia.Seller.Type.NorbeNia) {
                seller.norbeNia?.memberSince?.let { year ->
                    translations.translate("private-seller.information.user-since").fillPlaceholders(year)
                }
            } else {
                seller?.dealer?.activeSince?.let { since ->
                    translations.translate("merchant.information.active-since").fillPlaceholders(since)
                }
            }
        // Only dealers supply a logo URL. A bare Modifier is passed here, so the caller's modifier
        // applies only to the outer Column.
        SellerInfo(
            logoUrl = seller?.dealer?.logoUrl,
            name = sellerName,
            sellerTypeLabel = sellerTypeLabel,
            sinceText = sinceText,
            benefits = benefits,
            modifier = Modifier,
            onMoreClick = onMoreClick,
        )
    }
}

@Composable
fun SellerInfo(
    logoUrl: String?,
    name: String?,
    sellerTypeLabel: String?,
    sinceText: String?,
    benefits: List<SellerBenefit>,
    modifier: Modifier,
    onMoreClick: (() -> Unit)?,
) {
    Column(modifier = modifier.padding(top = LocalSpacing.current.large)) {
        // Empty and whitespace-only URLs count as no logo, so no bordered box is drawn for them.
        val logo = logoUrl?.takeIf { !it.isBlank() }
        if (logo != null) {
            Box(
                modifier =
                    Modifier
                        .padding(bottom = LocalSpacing.current.medium)
                        .outlined(1, LocalColors.current.border, LocalShapes.current.small),
            ) {
                // The image is 100dp wide with height capped at 40dp, and ContentScale.Fit keeps
                // its aspect ratio inside those bounds. The content description is empty.
                RemoteImage(
                    logo,
                    "",
                    Modifier
                        .padding(LocalSpacing.current.medium)
                        .heightIn(max = 40.dp)
                        .width(100.dp),
                    null,
                    ContentScale.Fit,
                )
            }
        }
        if (name != null) {
            Text(name, style = LocalTypography.current.bodyStrong)
        }
        if (sellerTypeLabel != null) {
            Text(sellerTypeLabel)
        }
        if (sinceText != null) {
            Text(sinceText)
        }
        // Benefits render in list order, and an empty list adds nothing.
        for (benefit in benefits) {
            SellerBenefitItem(benefit)
        }
        // The translated "more" button appears only when a callback is given. It sits below all
        // other rows and spans the full width.
        if (onMoreClick != null) {
            SecondaryButton(
                LocTranslationsRef.current.translate("details.seller.more"),
                onMoreClick,
                Modifier
                    .padding(top = LocalSpacing.current.large)
                    .fillMaxWidth(),
            )
        }
    }
}
