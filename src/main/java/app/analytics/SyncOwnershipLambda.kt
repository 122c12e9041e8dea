/*
 * Requests the overview chart from a NormeVioApi for the stored ChartType and ChartFilter2, with
 * the ownership argument fixed.
 */
package app.analytics

import app.api.NormeVioApi
import app.model.shared.ChartFilter2
import app.model.shared.ChartType
import app.model.shared.NormeVioType

class SyncOwnershipLambda internal constructor(private val owner: ChartType, private val request: ChartFilter2) : suspend (NormeVioApi) -> kotlin.Any? {
    /**
     * Every call uses Owns; the constructor offers no way to pick another type.
     */
    private val ownership: NormeVioType = NormeVioType.Owns

    override suspend operator fun invoke(api: NormeVioApi): kotlin.Any? = api.getNormeVioOverviewChart(ownership, owner, request)
}
