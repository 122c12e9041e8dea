/*
 * Builds the dealer details view state once, during construction, from the given dealer and the
 * current translations, and also offers a screen tracking call. Each information row is added only
 * when its data is present. The MerchantInformationItems helpers return null to skip a row, and
 * the offer count, trusted seller and recommendation rows are also guarded here. Row actions go
 * through a callback that emits into a shared flow from the view model scope, and the controller
 * collects that flow. Nothing in this class updates the state after init.
 */
package com.branerix.mobile.feature.seller.details

import com.branerix.mobile.model.api.response.Dealer
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.fillPlaceholders
import com.branerix.mobile.viewcontroller.ViewModel
import icons.referencesIcon
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.feed.action.LabeledIconItem
import app.feed.action.MerchantAction
import app.feed.action.MerchantInformationItems
import org.koin.core.component.inject
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.seller.SellerDetailsViewState
import tracking.trackScreen

class SellerDetailsViewModel(
    dealer: Dealer,
) : ViewModel() {

    private val trackingRepository: TrackingRepository by inject()
    private val localizationRepository: LocalizationRepository by inject()

    /**
     * This has no initializer; it is assigned at the end of init, after the row list is built.
     */
    private val _viewState: MutableStateFlow<SellerDetailsViewState>
    val viewState: StateFlow<SellerDetailsViewState>

    /**
     * Uses a default MutableSharedFlow with no replay and no buffer. emit suspends until current
     * collectors take the action, and an action emitted while nobody collects is dropped.
     */
    internal val _benefitActions = MutableSharedFlow<MerchantAction>()
    val benefitActions = _benefitActions.asSharedFlow()

    init {
        val translations = localizationRepository.getTranslations()

        // emit is a suspending call, so the callback launches it in the view model scope, which
        // lets the row call it from non-suspending code.
        val onBenefitAction: (MerchantAction) -> Unit = { benefit ->
            viewModelScope.launch {
                // The controller collects the emitted actions.
                _benefitActions.emit(benefit)
            }
        }

        // Rows are added in this fixed order, and each is left out when its helper returns null.
        val groupItems = buildList {
            MerchantInformationItems.companyNameItem(translations, dealer.companyName)?.also {
                add(it)
            }

            MerchantInformationItems.memberSinceItem(translations, dealer.memberSince)?.also {
                add(it)
            }

            // The address may be null. addressItem receives it as is, and countryItem then
            // receives a null country.
            val dealerInfo = dealer.address

            MerchantInformationItems.addressItem(translations, dealerInfo)?.also {
                add(it)
            }

            MerchantInformationItems.countryItem(translations, dealerInfo?.country)?.also {
                add(it)
            }

            val offerCount = dealer.offerCount
            if (offerCount != null) {
                // The offer count is widened to Long. This is the only row that receives the
                // dealer id and the action callback.
                MerchantInformationItems.offerCountItem(translations, dealer.id, offerCount.toLong(), onBenefitAction)?.also {
                    add(it)
                }
            }

            // This row takes no data from trustedSeller; only whether the value is non-null
            // matters.
            if (dealer.trustedSeller != null) {
                add(MerchantInformationItems.trustedSellerItem(translations))
            }

            // A zero or negative count gives null, so no row is added. For example, a count of 3
            // adds a row whose translated subtitle has 3 filled into its placeholder.
            val recommendations = dealer.recommendationCount?.takeIf { it.toInt() > 0 }?.toInt()
            if (recommendations != null) {
                add(
                    LabeledIconItem(
                        icon = referencesIcon,
                        title = translations.translate("dealer-details.references.title"),
                        subtitle = translations.translate("seller-details.dealerRecommendationsCount")
                            .fillPlaceholders(recommendations),
                    ),
                )
            }
        }

        _viewState = MutableStateFlow(
            value = SellerDetailsViewState(
                sellerDetails = groupItems,
            ),
        )
        // This is a read-only view of the state, so callers cannot replace the row list.
        viewState = _viewState.asStateFlow()
    }

    /**
     * Reports the dealer details screen to the tracking repository; the controller calls this on
     * every attach.
     */
    fun trackScreen() {
        trackingRepository.trackScreen(TrackingScreen.DEALER_DETAILS)
    }
}
