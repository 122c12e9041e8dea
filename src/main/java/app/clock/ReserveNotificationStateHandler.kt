/*
 * Applies one RequestState to the view model. Loading and error replace contentState and keep its
 * e-mail and watchId, while success shows a translated toast and closes the modal. Each handle
 * call reads contentState when it runs, so the last state handled is the one that stays.
 */
package app.clock

import app.feed.action.CloseAction
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.ToastContent
import com.branerix.mobile.model.domain.ToastType
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

class ReserveNotificationStateHandler(
    private val state: RequestState<*>,
    private val viewModel: ReserveNotificationViewModel,
) {
    fun handle() {
        when (state) {
            RequestState.LoadingState -> {
                val content = viewModel.contentState.value
                viewModel.contentState.value = Loading(content.getLabel(), content.getMillis())
            }
            is RequestResult.ErrorResult -> {
                val content = viewModel.contentState.value
                // The ErrorResult itself is stored so that the view can pass it to showFailure.
                viewModel.contentState.value = Failure(content.getLabel(), content.getMillis(), state)
            }
            is RequestResult.SuccessResult<*> -> {
                viewModel.globalToastRepository.showToast(
                    GlobalToast(
                        ToastType.Success,
                        ToastContent.TextContent(
                            viewModel.localizationRepository.getTranslations().translate("details.reserved.toast.success")
                        )
                    )
                )
                // The modal is closed through the shared action handler, and contentState is left
                // unchanged.
                viewModel.onUserAction(CloseAction)
            }
        }
    }
}
