/*
 * Renders a full-width card listing the buyer protections that apply to a listing, chosen by its
 * listing type. The public entry draws either an empty placeholder surface or the content. The
 * content builds a headline, an optional icon and a list of positive or negative benefit lines
 * from translation keys, then hands them to NorveLorBox inside a rounded surface. Both branches
 * use the same horizontal padding and shape, so switching from placeholder to content keeps the
 * card's width and corners.
 */
package app.lantavia

import androidx.compose.foundation.layout.fillMaxWidth
import com.branerix.mobile.R
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.feed.action.BenefitsGroupUiData
import app.theme2.ShapesLocal
import app.ui.placeholder.loadingPlaceholder
import app.theme2.SpacingLocal
import app.ui.common.WindowSizePresets
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.response.ObdaLia.ListingType.C24
import com.branerix.mobile.model.api.response.ObdaLia.ListingType.DEALER
import com.branerix.mobile.model.api.response.ObdaLia.ListingType.DEALER_CUSTOM_LISTING
import com.branerix.mobile.model.api.response.ObdaLia.ListingType.SELLER
import com.branerix.mobile.model.api.response.ObdaLia.ListingType.SELLER_CUSTOM_LISTING
import com.branerix.mobile.model.domain.BenefitModel
import com.branerix.mobile.model.domain.BenefitsGroupModel

/**
 * Represents the security promise card.
 */
@Composable
fun NorveLor(
    modifier: Modifier = Modifier,
    showPlaceholder: Boolean = false,
    details: ObdaLia,
    onClick: () -> Unit,
) {
    // The placeholder ignores details and onClick, but details is still required, so callers must
    // pass some value while loading.
    if (showPlaceholder) {
        NorveLorPlaceholder(modifier)
    } else {
        NorveLorContent(modifier, details, onClick)
    }
}

@Composable
private fun NorveLorContent(
    modifier: Modifier,
    details: ObdaLia,
    onClick: () -> Unit,
) {
    // Read outside remember and used as a key, so a new value here rebuilds the texts.
    val translations = WindowSizePresets.extraSmall.current

    // Rebuilt only when the listing details or the translations change
    val benefitsGroupUiData = remember(details, translations) {
        // The when is an expression over all five listing types with no else branch, so adding a
        // ListingType value stops this from compiling until a branch is added.
        when (details.listingType) {
            // Dealer listings get the custody text icon and three positive lines: secure payment,
            // authenticity and a 14-day money-back guarantee.
            DEALER -> {
                BenefitsGroupUiData(
                    icon = R.drawable.ic_custody_text,
                    benefitsGroupModel = BenefitsGroupModel(
                        headline = translations.translate("security-promise.box.headline.tc"),
                        items = listOf(
                            BenefitModel(translations.translate("security-promise.box.escrow-service.secure-payment"), isPositive = true),
                            BenefitModel(translations.translate("security-promise.box.authenticity-guarantee"), isPositive = true),
                            BenefitModel(translations.translate("security-promise.box.money-back-guarantee.14-days"), isPositive = true),
                        ),
                    ),
                )
            }

            // A custom dealer listing drops the icon and marks escrow and returns negative
            // (isPositive = false); only authenticity stays positive.
            DEALER_CUSTOM_LISTING -> {
                BenefitsGroupUiData(
                    icon = null,
                    benefitsGroupModel = BenefitsGroupModel(
                        headline = translations.translate("security-promise.box.headline.long"),
                        items = listOf(
                            BenefitModel(translations.translate("security-promise.box.escrow-service.unavailable"), isPositive = false),
                            BenefitModel(translations.translate("security-promise.box.authenticity-guarantee"), isPositive = true),
                            BenefitModel(translations.translate("security-promise.box.returns.merchant-conditions"), isPositive = false),
                        ),
                    ),
                )
            }

            // Seller listings keep secure payment positive, replace authenticity with verified
            // ownership and flag returns as not required by law.
            SELLER -> {
                BenefitsGroupUiData(
                    icon = null,
                    benefitsGroupModel = BenefitsGroupModel(
                        headline = translations.translate("security-promise.box.headline.long"),
                        items = listOf(
                            BenefitModel(translations.translate("security-promise.box.escrow-service.secure-payment"), isPositive = true),
                            BenefitModel(translations.translate("security-promise.box.ownership.verified"), isPositive = true),
                            BenefitModel(translations.translate("security-promise.box.returns.not-by-law"), isPositive = false),
                        ),
                    ),
                )
            }

            // Same as SELLER, except escrow is negative and its text comes from a
            // security-promise.tab key rather than a box key.
            SELLER_CUSTOM_LISTING -> {
                BenefitsGroupUiData(
                    icon = null,
                    benefitsGroupModel = BenefitsGroupModel(
                        headline = translations.translate("security-promise.box.headline.long"),
                        items = listOf(
                            BenefitModel(translations.translate("security-promise.tab.escrow-service.unavailable.headline"), isPositive = false),
                            BenefitModel(translations.translate("security-promise.box.ownership.verified"), isPositive = true),
                            BenefitModel(translations.translate("security-promise.box.returns.not-by-law"), isPositive = false),
                        ),
                    ),
                )
            }

            // The only branch with four items: the three dealer lines plus personal support, under
            // its own headline and the custody logo.
            C24 -> {
                BenefitsGroupUiData(
                    icon = R.drawable.ic_custody_logo,
                    benefitsGroupModel = BenefitsGroupModel(
                        headline = translations.translate("security-promise.box.headline.c24"),
                        items = listOf(
                            BenefitModel(translations.translate("security-promise.box.escrow-service.secure-payment"), isPositive = true),
                            BenefitModel(translations.translate("security-promise.box.authenticity-guarantee"), isPositive = true),
                            BenefitModel(translations.translate("security-promise.box.money-back-guarantee.14-days"), isPositive = true),
                            BenefitModel(translations.translate("security-promise.box.personal-support"), isPositive = true),
                        ),
                    ),
                )
            }
        }
    }

    // Padding follows fillMaxWidth, so the card takes the full width and is then inset by
    // extraLarge on each side.
    androidx.compose.material3.Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingLocal.current.extraLarge),
        shape = ShapesLocal.current.large,
    ) {
        // Clicks are wired through NorveLorBox; the surface itself has no click handler.
        NorveLorBox(
            data = benefitsGroupUiData,
            onClick = onClick,
        )
    }
}

/**
 * Public so callers can show the loading card on its own; it uses the same padding and shape as
 * the content card so the two line up.
 */
@Composable
fun NorveLorPlaceholder(modifier: Modifier) {
    // The surface has no children, so loadingPlaceholder alone gives it its look.
    androidx.compose.material3.Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingLocal.current.extraLarge)
            .loadingPlaceholder(true),
        shape = ShapesLocal.current.large,
    ) {
    }
}
