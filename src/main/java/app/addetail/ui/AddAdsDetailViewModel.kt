/*
 * Drives the screen where a seller picks how to sell a product: the product detail request is
 * mapped into a state flow of Loading, Error or Content, and user actions arrive through
 * performUiAction. Selection changes rewrite the option list inside Content. Confirming either
 * runs a direct-listing request or builds the consignment page URI, and a job then updates the
 * state and emits a one-off event on eventChannel. Actions that need Content do nothing in the
 * Loading or Error states.
 */
package app.addetail.ui

import androidx.lifecycle.viewModelScope
import api.request.norbenia.AdsFunnelOrigin
import app.di.FeatureToggleRepository
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.translations
import app.analytics.NorbeNiaRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import app.dalvovel.NorbeNiaProductDetailResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import addetail.AddAdsDetailAction
import android.net.Uri
import api.request.norbenia.NorbeNiaCreateListingRequest
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.flow.flow
import tracking.trackScreen

class AddAdsDetailViewModel(
    val productId: Long,
    val origin: AdsFunnelOrigin,
    val norbeNiaRepository: NorbeNiaRepository,
    val localizationRepository: LocalizationRepository,
    val urlRepository: UrlRepository,
    val toastRepository: GlobalToastRepository,
    val trackingRepository: TrackingRepository,
    val featureToggleRepository: FeatureToggleRepository
) : BaseViewModel() {

    /**
     * Starts as Loading; as a StateFlow it keeps only the latest value and skips a value equal to
     * the current one.
     */
    val _state = MutableStateFlow<SaleOptionsState>(Loading)
    val stateFlow: StateFlow<SaleOptionsState> = _state.asStateFlow()
    /**
     * Has no replay or buffer: emit suspends until every current collector takes the event, and an
     * event sent with no collector is lost.
     */
    val eventChannel = MutableSharedFlow<AddAdsDetailScreenOneOffEvent>()
    val eventFlow: SharedFlow<AddAdsDetailScreenOneOffEvent> = eventChannel.asSharedFlow()

    init {
        // Collection starts at construction, so the request runs before any screen subscribes.
        observeState()
    }

    // Maps every request state of the product detail to the screen state
    fun observeState() {
        // Each call launches a new collection in viewModelScope, which ends when the view model is
        // cleared.
        norbeNiaRepository
            .fetchCollectionContinuation(productId, origin)
            .onEach { result ->
                _state.value = when (result) {
                    RequestState.LoadingState -> Loading
                    is RequestResult.ErrorResult -> Error(
                        result.toErrorData(localizationRepository.translations)
                    )
                    is RequestResult.SuccessResult<*> -> {
                        val response = result.data as NorbeNiaProductDetailResponse
                        // The direct option is always index 0 and starts selected; the consignment
                        // slot is index 1, e.g. a response without a consignment sale gives
                        // [Direct selected, NoConsignment].
                        val options: MutableList<CatalogExperiment> = mutableListOf(
                            Available(
                                isSelected = true,
                                type = SaleType.Direct,
                                saleOption = response.directListing
                            )
                        )
                        val consignment = response.consignmentSale
                        options += if (consignment == null) {
                            NoConsignment
                        } else {
                            Available(
                                isSelected = false,
                                type = SaleType.Consignment,
                                saleOption = consignment
                            )
                        }
                        // isSubmitting starts false, so the first confirm is accepted.
                        Content(response, options, false)
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /** The screen state, as the sale options route reads it. */
    val stateHolder: StateFlow<SaleOptionsState> get() = stateFlow

    /** One action of the sale options screen. */
    fun performUiAction(action: AddAdsDetailAction) {
        when (action) {
            is AddAdsDetailAction.SelectSaleOption -> onSelectedSaleOption(action.index)
            AddAdsDetailAction.ConfirmChoice -> confirmChoice()
            AddAdsDetailAction.Reload -> fetch()
        }
    }

    /**
     * Selects the offered option at [index] and deselects the others; the empty consignment slot
     * keeps its place, and an index that is no offered option clears the selection.
     */
    fun onSelectedSaleOption(index: Int) {
        val content = _state.value as? Content ?: return
        // With both options offered, index 1 gives Direct unselected and Consignment selected;
        // index 5 leaves neither selected, so confirmChoice then returns without acting.
        val options = content.sellOptionStates.mapIndexed { position, option ->
            if (option is Available) option.copy(isSelected = position == index) else option
        }
        _state.value = content.copy(sellOptionStates = options)
    }

    /**
     * Goes on with the selected option: a direct sale creates the listing (ListingCreated), a
     * consignment opens its page (OpenUrl). Nothing happens while a request is running.
     */
    fun confirmChoice() {
        val content = _state.value as? Content ?: return
        // The jobs set isSubmitting from the request's LoadingState and clear it on its next
        // state.
        if (content.isSubmitting) return
        val selected = content.sellOptionStates.firstOrNull { it is Available && it.isSelected } as? Available ?: return
        when (selected.type) {
            SaleType.Direct ->
                requestFlow(norbeNiaRepository.norbeNiaApi) {
                    it.createListing(NorbeNiaCreateListingRequest(origin, productId))
                }.onEach { OnStateChangedJob(this, content).invoke(it) }.launchIn(viewModelScope)

            SaleType.Consignment ->
                flow<RequestState<Uri>> {
                    emit(RequestState.LoadingState)
                    // E.g. the relative URL "/sell/123" loses its leading slash and is appended,
                    // already encoded, after the base URL's path.
                    emit(RequestResult.SuccessResult(consignmentUri(selected.saleOption.relativeUrl)))
                }.onEach { OnOpenUrlStateJob(this, content).invoke(it) }.launchIn(viewModelScope)
        }
    }

    /** The page of a sale option, under the site's base URL, opened with the app's session. */
    private fun consignmentUri(relativeUrl: String): Uri =
        urlRepository.buildWebUrl({ baseUrl().buildUpon().appendEncodedPath(relativeUrl.removePrefix("/")).build() }, true)

    /** Loads the sale options again, e.g. after an error. */
    fun fetch() {
        // Repeats the initial load through a fresh collection of the detail request.
        observeState()
    }

    fun trackScreen() {
        trackingRepository.trackScreen(TrackingScreen.PS_DETAILS)
    }
}
