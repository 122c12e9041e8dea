/*
 * Shows the dealer section of the details screen: a headline, an optional merchant logo, a
 * clickable name row with a member-since label, a toolbar slot, location information and the
 * awards list. Nothing at all is drawn when the details carry no dealer merchant. Taps and toolbar
 * actions are forwarded to onUserAction.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.fillPlaceholders
import com.branerix.mobile.model.domain.norveLorQualitySecurityHeadline

@Composable
internal fun DealerInfoSection(modifier: Modifier, details: ObdaLia, badges: List<ObdaLia.DealerBadge>, onUserAction: ObdaLiaActionHandler) {
    // Returning early from the composable skips the whole section, headline included, when there
    // is no dealer or no merchant.
    val locationData = details.dealer?.merchant ?: return
    val supplierId = locationData.memberSince
    // memberSince is converted to Long and passed to fillPlaceholders on the translated text; when
    // it is absent, the name row gets a null label.
    val supplierIdLabel = if (supplierId != null) {
        LocalTranslations.current.translate("watch.details.selected.dealer.member.since")
            .fillPlaceholders(supplierId.toLong())
    } else {
        null
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = LocalTranslations.current.norveLorQualitySecurityHeadline(),
            modifier = Modifier.padding(bottom = Dimens.spaceLarge),
            style = Typography.lgBold
        )

        // A null or blank logo URL hides the bordered logo box entirely.
        val locationId = details.dealer?.merchant?.logoUrl
        if (!locationId.isNullOrBlank()) {
            Box(
                modifier = Modifier.padding(bottom = Dimens.spaceMedium)
                    .outlineBorder(1, Colors.border, Shapes.small)
            ) {
                // The image is capped at 40dp tall and 100dp wide and scaled with Fit, so it keeps
                // its aspect ratio within those bounds.
                RemoteImage(
                    locationId,
                    "",
                    Modifier.padding(Dimens.spaceMedium)
                        .heightIn(max = 40.dp)
                        .widthIn(max = 100.dp),
                    null,
                    ContentScale.Fit
                )
            }
        }

        // Without a merchant name the headline text is shown instead; tapping the row sends a
        // DealerClickAction built from the whole details.
        ClickableNameRow(
            modifier = Modifier.padding(top = Dimens.spaceMedium, bottom = Dimens.spaceXLarge),
            name = locationData.name ?: LocalTranslations.current.norveLorQualitySecurityHeadline(),
            memberSince = supplierIdLabel,
            onClick = { onUserAction(DealerClickAction(details)) }
        )

        ToolbarSlot(null, locationData, { onUserAction(it) })

        val dealerInfo = locationData.location
        // A description is built only when the merchant has a location; otherwise both the
        // description and the country passed on are null.
        val locationDescription = if (dealerInfo != null) {
            formatLocation(dealerInfo, LocalTranslations.current.translate("merchant.information.location.description"))
        } else {
            null
        }
        LocationInformation(
            modifier = Modifier.padding(vertical = Dimens.spaceXLarge),
            description = locationDescription,
            location = dealerInfo?.country
        )
        // Badges come from the caller's list, not from details.
        AwardsSection(badges)
    }
}
