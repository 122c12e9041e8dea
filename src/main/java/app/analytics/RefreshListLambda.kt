package app.analytics

import app.api.ProductSuggestionApi

/**
 * Holds three filter lists and a query, passed unchanged to searchProducts.
 */
class RefreshListLambda internal constructor(private val first: List<kotlin.Any?>, private val second: List<kotlin.Any?>, private val third: List<kotlin.Any?>, private val query: String) : suspend (ProductSuggestionApi) -> kotlin.Any? {
    override suspend operator fun invoke(api: ProductSuggestionApi): kotlin.Any? = api.searchProducts(first, second, third, query)
}
