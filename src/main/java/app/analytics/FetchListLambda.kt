/*
 * Captures a list of doubles, two string lists and a query, then calls getCaseDiameterFilter on
 * the given ProductSuggestionApi in constructor order.
 */
package app.analytics

import app.api.ProductSuggestionApi

class FetchListLambda internal constructor(private val first: List<Double>, private val second: List<String>, private val third: List<String>, private val query: String) : suspend (ProductSuggestionApi) -> kotlin.Any? {
    override suspend operator fun invoke(api: ProductSuggestionApi): kotlin.Any? = api.getCaseDiameterFilter(first, second, third, query)
}
