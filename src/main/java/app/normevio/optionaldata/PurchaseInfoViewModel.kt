/*
 * Drives the optional purchase-info form for one product. It seeds the form request, turns each
 * event into a signal on submitStateFlow, and maps a submitted request to form states. An empty
 * request succeeds locally, while any other goes to the edit repository's updatePurchaseInfo.
 * Search tracking calls are forwarded to a single SearchTracker.
 */
package app.normevio.optionaldata

import androidx.lifecycle.viewModelScope
import app.analytics.LocalizationRepositoryImpl
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.NormeVioEditRepository
import app.di.updatePurchaseInfo
import app.ui.components.FormState
import app.model.shared.ProductFilterItemDto
import app.search.tracking.SearchTracker
import app.search.tracking.SearchTrackingCallbacks
import com.branerix.mobile.model.domain.MoneyInput
import com.branerix.mobile.model.form.NormeVioAddPurchaseInfoFormRequest
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.viewcontroller.FormViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/**
 * The starting request carries the product id and a MoneyInput with an empty amount, plus the
 * currency read once from the localization preferences when the view model is built.
 */
class PurchaseInfoViewModel(
    productId: Long,
    trackingRepository: TrackingRepository,
    private val localizationRepository: LocalizationRepository,
    private val normeVioEditRepository: NormeVioEditRepository,
) : FormViewModel(
    NormeVioAddPurchaseInfoFormRequest(
        null,
        MoneyInput("", null, (localizationRepository as LocalizationRepositoryImpl).localizationPreferencesDatasource.currency.value),
        null,
        productId,
    ),
), SearchTrackingCallbacks {
    private val tracker = SearchTracker(trackingRepository)

    /**
     * This flow has no replay and no buffer, so emit suspends until every current collector takes
     * the value, and a signal emitted while nothing collects is lost.
     */
    private val submitFlow = MutableSharedFlow<Unit>()
    val submitStateFlow: SharedFlow<Unit> = submitFlow.asSharedFlow()

    /**
     * Every event emits one Unit, whatever its type, and emitting needs a coroutine.
     */
    override fun onEvent(event: Any) {
        viewModelScope.launch {
            submitFlow.emit(Unit)
        }
    }

    override suspend fun mapState(requestModel: Any?): Flow<FormState> {
        // requestModel must be a NormeVioAddPurchaseInfoFormRequest; any other type throws
        // ClassCastException.
        val request = (requestModel as NormeVioAddPurchaseInfoFormRequest).toRequest()

        // Tracked before the emptiness check, so it fires for skipped and filled forms alike,
        // before any repository result is known.
        tracker.trackCustomItemAdditionalDataDone()

        // Nothing entered: report success without calling the repository.
        return if (request.purchaseDate == null && request.purchasePrice == null && request.scopeOfDelivery == null) {
            flowOf(RequestResult.SuccessResult(Unit))
        } else {
            // Both branches go through asFormStates with the original request model, so the form
            // gets the same state mapping either way.
            normeVioEditRepository.updatePurchaseInfo(request)
        }.asFormStates(requestModel)
    }

    override fun trackSearchCaseDiameterFilterSelected(
        item: ProductFilterItemDto.CaseDiameter,
        isSelected: Boolean,
    ) = tracker.trackSearchCaseDiameterFilterSelected(item, isSelected)

    override fun trackSearchCaseMaterialFilterSelected(
        item: ProductFilterItemDto.CaseMaterial,
        isSelected: Boolean,
    ) = tracker.trackSearchCaseMaterialFilterSelected(item, isSelected)

    override fun trackSearchCreateCustomWatchClick() = tracker.trackSearchCreateCustomWatchClick()

    override fun trackSearchDialColorFilterSelected(
        item: ProductFilterItemDto.DialColor,
        isSelected: Boolean,
    ) = tracker.trackSearchDialColorFilterSelected(item, isSelected)

    override fun trackSearchScreen() = tracker.trackSearchScreen()

    override fun trackSearchShowMoreProductSuggestions() =
        tracker.trackSearchShowMoreProductSuggestions()

    /** The add flow's optional data screen, tracked as the entry point's flow tracks it. */
    fun trackOptionalDataScreen() = tracker.trackSearchFilterReset()

    fun trackOptionalDataSkipClick() = tracker.trackSearchSavedSearchOpened()
}
