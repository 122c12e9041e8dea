package app.checkout.address

import com.branerix.mobile.model.state.RequestResult
import kotlin.coroutines.Continuation

/**
 * Takes each state of the account deletion: a failure is shown on the profile screen; on success
 * the session has already ended, and the screens follow it.
 */
internal class DeleteAccountResultHandler(
    private val viewModel: AddressBindingsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? {
        if (state is RequestResult.ErrorResult) {
            viewModel.bindingsStateFlow.value =
                LoadingErrorState(state.toErrorData(viewModel.localizationRepository.getTranslations()))
        }
        return Unit
    }
}
