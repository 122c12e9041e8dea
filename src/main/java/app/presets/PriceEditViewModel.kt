/*
 * Backs the price step: it loads the listing's price through the repository's API, publishes each
 * load state in priceState and submits the edited price as an update request. loadPrice hands
 * every request state to PriceSubmitCoroutine, which writes priceState and fills the form model.
 * mapState turns a submitted PriceFormModel into form states. Price-screen events start loadState,
 * form events start ClearPriceCoroutine and errors start SelectPriceSort, each in viewModelScope.
 */
package app.presets

import androidx.lifecycle.viewModelScope
import app.di.AuthStore
import app.calvonor.CalvoNorComponent
import app.calvonor.ScreenType
import api.request.norbenia.NorbeNiaUpdatePriceRequest
import app.analytics.NorbeNiaRepository
import app.analytics.StringArgApiLambda
import com.branerix.mobile.feature.sell.ads.add.calvonor.price.PriceFormModel
import com.branerix.mobile.model.domain.toMoney
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.FormViewModel
import app.ui.components.FormState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * norbeNiaRepository is typed AuthStore but is cast to NorbeNiaRepository on each use, so it must
 * be one or a ClassCastException follows.
 */
class PriceEditViewModel (
    val watchId: Long,
    val norbeNiaRepository: AuthStore,
    val calvoNorComponent: CalvoNorComponent,
    ) : FormViewModel(PriceFormModel(
    salesFeeRelative = 0.0,
)) {

    /**
     * Starts as CatalogExperiment, the same value PriceSubmitCoroutine writes for a loading state,
     * so the screen reads as loading before the first emission.
     */
    val priceState = MutableStateFlow<CurrencyViewState>(CatalogExperiment)

    val priceStateHolder = priceState.asStateFlow()

    /**
     * Read by loadPrice as the currency argument of the request; when the response has no price,
     * null falls back to the repository's current currency.
     */
    var listingId: String? = null

    init {
        // The flow's button sends the section's screen type, as for the other sections: the Price one submits the form.
        calvoNorComponent.screenTypeEvents
            .onEach { event -> if (event == ScreenType.Price) loadState() }
            .launchIn(viewModelScope)
        // Starts the first load only after the listener above is in place.
        loadPrice(this)
    }

    /** Loads the price again (the error screen's retry). */
    fun fetch() = loadPrice(this)

    /** Loads the price in [currency]; the form's price then stands in that currency. */
    fun onSelectCurrency(currency: String) {
        // Stored before loadPrice runs, because loadPrice reads listingId once at its start.
        listingId = currency
        loadPrice(this)
    }

    override suspend fun mapState(requestModel: Any?): Flow<FormState> {
        // Throws ClassCastException if the request model is not a PriceFormModel.
        val price = (requestModel as PriceFormModel).price
        val norbeNiaUpdatePriceRequest = NorbeNiaUpdatePriceRequest(
            listingId = this.watchId,
            price = price.toMoney(),
        )
        return requestFlow(
            (norbeNiaRepository as NorbeNiaRepository).norbeNiaApi,
        ) { it.updatePrice(norbeNiaUpdatePriceRequest) }.asFormStates(requestModel)
    }

    override fun onEvent(event: Any) {
        viewModelScope.launch(block = ClearPriceCoroutine(this))
    }

    override fun onError(error: RequestResult.ErrorResult) {
        viewModelScope.launch(block = SelectPriceSort(this))
    }

    companion object {
        /**
         * Each call launches its own collection in viewModelScope and does not keep the Job that
         * launchIn returns.
         */
        fun loadPrice(priceEditViewModel: PriceEditViewModel) {
            val listingId = priceEditViewModel.listingId
            val repository = (priceEditViewModel.norbeNiaRepository as NorbeNiaRepository)
            val norbeNiaPriceRequest = StringArgApiLambda((priceEditViewModel.watchId), listingId)
            val priceFlow = requestFlow(repository.norbeNiaApi) { norbeNiaPriceRequest(it) }
            val priceHandler = PriceSubmitCoroutine(priceEditViewModel, listingId)
            priceFlow
                .onEach(priceHandler)
                .launchIn(priceEditViewModel.viewModelScope)
        }
    }
}
