/*
 * Renders the seller block of a listing detail as a padded column, and shows nothing when the
 * listing has no seller. The order is: section title, then a header if a reference exists, then
 * delivery text, then either the dealer block or the NorbeNia block, then trust badges, then the
 * contact section. Certification status changes only spacing, never which blocks appear. Callbacks
 * pass straight through, except the contact handler, which is wrapped so each action also carries
 * the listing details.
 */
package app.obdevik

import app.chrono.ui.currentSpacing
import app.chrono.ui.currentTextStyles
import app.model.shared.CertifiedStatusUtil
import localization.LocalTranslations
import app.scroll.ScrollHandler
import app.quavador.RatingsAction
import app.quavador.ObdaLiaActionHandler
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.norbeNiaHeading
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text

@Composable
fun ObdaLiaContent(
    modifier: Modifier,
    details: ObdaLia,
    onUserAction: ObdaLiaActionHandler,
    onRatingsClick: RatingsAction,
    onSellerNameClick: ScrollHandler,
    onOpenCountryPicker: () -> Unit,
) {
    val startPadding = currentSpacing().medium
    val paddingModifier = modifier
        .fillMaxWidth()
        .padding(horizontal = startPadding)

    Column(modifier = paddingModifier) {
        val seller = details.seller
        if (seller != null) {
            val condition = details.certification?.status
            // For a certifiable listing, the gap before the delivery text is dropped and the gap
            // before the dealer or NorbeNia block is larger.
            val isCertifiable = CertifiedStatusUtil.isCertifiable(condition)

            val dealerInfo = seller.dealer
            val translations = LocalTranslations.current
            // The dealer title needs both a dealer and a seller type other than NorbeNia; all
            // other combinations fall back to the private-seller heading.
            val sellerTitle = if (dealerInfo != null && seller.sellerType != ObdaLia.ListingRef.SellerType.NorbeNia) {
                translations.translate("detail-page.seller.title")
            } else {
                translations.norbeNiaHeading()
            }

            Text(
                text = sellerTitle,
                style = currentTextStyles().sectionTitle
            )

            // The spacer and the header both depend on this flag, so an empty reference removes
            // the gap along with the header.
            val hasReference = details.reference.isNotEmpty()
            if (hasReference) {
                Spacer(modifier = Modifier.height(currentSpacing().medium))
            }

            if (hasReference) {
                ObdaLiaHeader(details = details)
            }

            val deliveryInfo = details.delivery?.info?.text
            // An empty string counts as absent, so renderDelivery runs only when there is
            // non-empty text.
            val hasDeliveryInfo = !deliveryInfo.isNullOrEmpty()

            if (hasDeliveryInfo) {
                val deliveryModifier = if (isCertifiable) {
                    Modifier
                } else {
                    Modifier.padding(top = currentSpacing().small)
                }
                renderDelivery(
                    modifier = deliveryModifier,
                    details = details
                )
            }

            // This padding applies to whichever block renders next: large when certifiable, small
            // otherwise.
            val dealerModifier = if (isCertifiable) {
                Modifier.padding(top = currentSpacing().large)
            } else {
                Modifier.padding(top = currentSpacing().small)
            }

            if (dealerInfo != null) {
                renderDealer(
                    dealerModifier,
                    dealerInfo,
                    details,
                    onSellerNameClick,
                    onRatingsClick
                )
            } else {
                // When the seller has no dealer, the seller's norbeNia info is shown in the same
                // slot with the same padding.
                NorbeNiaContent(
                    dealerInfo = seller.norbeNia,
                    modifier = dealerModifier
                )
            }

            // Badges render only when the seller's trust info has a non-null badges value.
            val trustBadges = details.seller?.trustInfo?.badges
            if (trustBadges != null) {
                val badgesModifier = Modifier.padding(top = currentSpacing().medium)
                DealerBadgesSection(details = trustBadges, modifier = badgesModifier)
            }

            val contactModifier = Modifier.padding(top = currentSpacing().large)
            // The lambda captures the current details, so onUserAction gets both the action and
            // the listing it came from.
            ContactSellerSection(
                contactInfo = details.contactInfo,
                onUserAction = { action -> onUserAction(action, details) },
                modifier = contactModifier
            )
        }
    }
}
