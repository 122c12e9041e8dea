package app.analytics

import app.api.ProductSuggestionApi
import app.di.ProductSearchRepository

/**
 * Implements ProductSearchRepository on BaseRepository, backed by the injected
 * ProductSuggestionApi.
 */
class CurrencyRepository(
    private val productSearchApi: ProductSuggestionApi,
) : BaseRepository(), ProductSearchRepository
