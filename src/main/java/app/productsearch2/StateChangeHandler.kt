/*
 * Handles each state of the web-session flow that ProductSearchViewModel starts when the V2 funnel
 * toggle is off.
 */
package app.productsearch2

import android.net.Uri
import app.analytics.FailureToastPresenter
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.wrapError
import dc.m
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

/** Mirrors the loading state and turns results into an URL event or an error toast. */
class StateChangeHandler(val viewModel: ProductSearchViewModel) : suspend (RequestState<*>) -> Unit {

    override suspend fun invoke(state: RequestState<*>) {
        viewModel.isLoading.m(null, state is RequestState.LoadingState)
        if (state is RequestResult.SuccessResult<*>) {
            // The cast throws unless the result data is a Uri; loading and other states emit no
            // event.
            viewModel.events.emit(OpenUrl(state.data as Uri))
        } else if (state is RequestResult.ErrorResult) {
            // The error is translated with the current translations, wrapped as a toast and shown;
            // the cast assumes the toast repository is a FailureToastPresenter.
            val toast: GlobalToast = state.toErrorData(
                viewModel.localizationRepository2.getTranslations()
            ).wrapError()
            (viewModel.toastRepository as FailureToastPresenter).showToast(toast)
        }
    }
}
