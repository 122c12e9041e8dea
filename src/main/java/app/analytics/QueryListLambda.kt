/*
 * Captures a string list, a list of doubles, another string list and a query, then calls
 * getCaseMaterialFilter with them in that order.
 */
package app.analytics

import app.api.ProductSuggestionApi

class QueryListLambda internal constructor(private val first: List<String>, private val second: List<Double>, private val third: List<String>, private val query: String) : suspend (ProductSuggestionApi) -> kotlin.Any? {
    override suspend operator fun invoke(api: ProductSuggestionApi): kotlin.Any? = api.getCaseMaterialFilter(first, second, third, query)
}
