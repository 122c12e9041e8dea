package app.di

import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.state.RequestResult

/**
 * Shows the app-wide toasts, among them the one for a failed request.
 */
interface GlobalToastRepository {
    fun onFailure(failure: RequestResult.ErrorResult)

    fun showToast(toast: GlobalToast)
}
