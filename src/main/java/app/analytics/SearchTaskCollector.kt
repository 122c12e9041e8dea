/*
 * Sends the held update-case-info request through the NormeVioEditApi given at invocation time.
 */
package app.analytics

import api.request.NormeVioUpdateCaseInfoRequest
import app.api.NormeVioEditApi

class SearchTaskCollector(
    private val repository: NormeVioUpdateCaseInfoRequest
){
    suspend operator fun invoke(api:NormeVioEditApi) = api.updateCaseInfo(repository)
}
