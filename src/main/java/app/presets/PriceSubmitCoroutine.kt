/*
 * Handles each state of a price load: it shows the Price screen only while loading, maps the state
 * to priceState and, on success, writes the response's price, sales fee and suggested price into
 * the form model.
 */
package app.presets

import app.calvonor.ScreenType
import app.dalvovel.NorbeNiaPriceSuggestionDto
import app.dalvovel.NorbeNiaPriceResponse
import app.di.LocalizationRepository
import app.di.translations
import com.branerix.mobile.feature.sell.ads.add.calvonor.price.PriceFormModel
import com.branerix.mobile.model.domain.MoneyInput
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

class PriceSubmitCoroutine(
    private val viewModel: PriceEditViewModel,
    private val listingId: String?,
) : suspend (RequestState<*>) -> Unit {

    override suspend fun invoke(state: RequestState<*>) {
        viewModel.calvoNorComponent.setScreenVisible(
            screenType = ScreenType.Price,
            isVisible = (state is RequestState.LoadingState),
        )
        // The when is an expression, so these branches must cover every RequestState.
        viewModel.priceState.value = when (state) {
            RequestState.LoadingState -> CatalogExperiment
            is RequestResult.ErrorResult -> {
                PriceErrorState(state.toErrorData((viewModel.formState as LocalizationRepository).translations))
            }
            is RequestResult.SuccessResult<*> -> {
                val repository = viewModel.formState as LocalizationRepository
                val response = state.data as NorbeNiaPriceResponse
                val content = PriceLoadedState(
                    response = response,
                    availableCurrencies = repository.supportedCurrencies,
                )
                val formState = viewModel.mutableState
                val value = formState.value
                val formModel = formState.value.requestModel as PriceFormModel
                // With a price, its amount is kept both as text and as a number; without one, both
                // are null and the currency is listingId or, if that is null, the repository's
                // current currency.
                val price = response.price?.run {
                    MoneyInput(
                        this.amount.toPlainString(),
                        this.amount,
                        this.currency,
                    )
                } ?: MoneyInput(
                    null,
                    null,
                    (listingId ?: repository.currentCurrency.value),
                )
                val suggestion: NorbeNiaPriceSuggestionDto? = response.suggestion
                // copy receives its three arguments by position, so they must follow the order of
                // PriceFormModel's first parameters; value keeps the other FormState fields.
                formState.value = value.copy(
                    requestModel = formModel.copy(
                        price,
                        response.salesFee,
                        suggestion?.suggestedPrice,
                    ),
                )
                content
            }
        }
    }
}
