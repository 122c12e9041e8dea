/*
 * Sends the held purchase-info update request through the NormeVioEditApi that the caller passes
 * in.
 */
package app.analytics

import api.request.NormeVioUpdatePurchaseInfoRequest
import app.api.NormeVioEditApi

class SurveyLambda(
    private val surveyApi: NormeVioUpdatePurchaseInfoRequest,
) {

    suspend operator fun invoke(api: NormeVioEditApi) =
        api.updatePurchaseInfo(surveyApi)

}
