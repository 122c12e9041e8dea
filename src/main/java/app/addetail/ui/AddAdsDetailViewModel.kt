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
     * Starts in Loading so the screen shows progress before the first request state arrives.
     */
    val _state = MutableStateFlow<SaleOptionsState>(Loading)
    val stateFlow: StateFlow<SaleOptionsState> = _state.asStateFlow()
    /**
     * No replay and no buffer: one-off events emitted while nobody collects are dropped, not
     * redelivered later.
     */
    val eventChannel = MutableSharedFlow<AddAdsDetailScreenOneOffEvent>()
    val eventFlow: SharedFlow<AddAdsDetailScreenOneOffEvent> = eventChannel.asSharedFlow()

    init {
        // Collection starts on construction and runs until viewModelScope is cancelled.
        observeState()
    }

    // Maps every request state of the product detail to the screen state
    fun observeState() {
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
                        // Direct sale is always the first entry and the only one preselected.
                        val options: MutableList<CatalogExperiment> = mutableListOf(
                            Available(
                                isSelected = true,
                                type = SaleType.Direct,
                                saleOption = response.directListing
                            )
                        )
                        val consignment = response.consignmentSale
                        // A missing consignment still fills the second slot as NoConsignment, so
                        // the list always has two entries.
                        options += if (consignment == null) {
                            NoConsignment
                        } else {
                            Available(
                                isSelected = false,
                                type = SaleType.Consignment,
                                saleOption = consignment
                            )
                        }
                        // isSubmitting starts false; the submit jobs set it only while their
                        // requests load.
                        Content(response, options, false)
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
