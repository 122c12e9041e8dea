package app.presets

/**
 * State of the price screen: loading (the interface's own companion, also named CatalogExperiment),
 * PriceErrorState or PriceLoadedState.
 */
sealed interface CurrencyViewState {
    companion object Loading : CurrencyViewState
}

typealias CatalogExperiment = CurrencyViewState.Loading
