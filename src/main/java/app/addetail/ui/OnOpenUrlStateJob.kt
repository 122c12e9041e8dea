/*
 * Applies one state of the consignment URL flow to the screen. It republishes the captured content
 * with isSubmitting set only while loading, then emits OpenUrl on success or shows a toast on
 * error.
 */
package app.addetail.ui

import android.net.Uri
import app.di.translations
import com.branerix.mobile.model.domain.wrapError
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

class OnOpenUrlStateJob(
    val viewModel: AddAdsDetailViewModel,
    val contentState: Content
) {

    suspend fun invoke(result: RequestState<*>) {
        val content = Content(
            contentState.response,
            contentState.sellOptionStates,
            result is RequestState.LoadingState
        )
        viewModel._state.value = content

        // Events follow the state update, so the screen is no longer submitting when OpenUrl
        // arrives; emit suspends until the collectors take it.
        when (result) {
            is RequestResult.SuccessResult -> viewModel.eventChannel.emit(
                OpenUrl(result.data as Uri)
            )
            is RequestResult.ErrorResult -> viewModel.toastRepository.showToast(
                result.toErrorData(viewModel.localizationRepository.translations).wrapError()
            )
            else -> Unit
        }
    }
}
