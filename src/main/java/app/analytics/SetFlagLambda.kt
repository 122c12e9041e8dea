/*
 * Calls getProductChartData on the given NormeVioApi with the stored flag, ChartFilter2 and id, in
 * that order.
 */
package app.analytics

import app.api.NormeVioApi
import app.model.shared.ChartFilter2

class SetFlagLambda internal constructor(private val flag: Boolean, private val source: ChartFilter2, private val id: Long) : suspend (NormeVioApi) -> kotlin.Any? {
    override suspend operator fun invoke(api: NormeVioApi): kotlin.Any? = api.getProductChartData(flag, source, id)
}
