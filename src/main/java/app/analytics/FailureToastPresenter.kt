/*
 * Turns a failed request into a toast. onFailure converts the error with the current translations,
 * wraps it as a GlobalToast, and passes it to showToast. showToast then forwards it to the login
 * service.
 */
package app.analytics

import app.callbacks3.LocalizationDatasource
import app.callbacks3.LoginService
import app.callbacks3.showToast
import app.data.HistorySettings
import app.di.GlobalToastRepository
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.wrapError
import com.branerix.mobile.model.state.RequestResult

class FailureToastPresenter(val globalToastDatasource: LoginService,
                            val localizationDatasource: LocalizationDatasource) : BaseRepository(0), GlobalToastRepository {
    override fun onFailure(failure: RequestResult.ErrorResult) {
        // The localization datasource must be a HistorySettings, because its translations value is
        // read at the moment of failure.
        showToast(failure.toErrorData((this.localizationDatasource as HistorySettings).translations.value).wrapError())
    }
    override fun showToast(toast: GlobalToast) { this.globalToastDatasource.showToast(toast) }
}
