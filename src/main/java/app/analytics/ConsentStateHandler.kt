/*
 * Posts a consent update and acts on the outcome. On success, the stored consent types are
 * replaced with the request's types. On an error result, the error is translated with the current
 * translations and shown as a toast.
 */
package app.analytics

import app.persistence.ConsentStore
import app.callbacks3.ToastHelper
import app.data.HistorySettings
import app.model.shared.ConsentDataRequest
import com.branerix.mobile.model.domain.wrapError
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.CoroutineScope

class ConsentStateHandler(
    private val viewModel: ConsentViewModel2,
    private val request: ConsentDataRequest) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val requestResult = viewModel.consentApi.updateConsent(request)
        // Other result kinds, such as an exception result, fall through with no effect, so neither
        // the stored types nor any toast changes.
        when (requestResult) {
            is RequestResult.SuccessResult<*> -> {
                (viewModel.consentDatasource as ConsentStore).consentTypes.value = request.types
            }
            is RequestResult.ErrorResult -> {
                val str = requestResult.toErrorData((viewModel.localizationDatasource as HistorySettings).translations.value)
                val loginService = viewModel.globalToastDatasource
                val errorData = str.wrapError()
                ToastHelper.showToast(loginService, errorData)
            }
        }
    }
}
