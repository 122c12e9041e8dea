/*
 * Reacts to the outcome of a save request made for one phone number section. A failure is handed
 * to the view model's toast repository as is. A success first shows a translated success toast and
 * then sends the same phone input back to the view model, marked as valid.
 */
package mailsettings

import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailViewModel
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.ToastContent
import com.branerix.mobile.model.domain.ToastType
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState

class ObserveSaveState(
    private val viewModel: MailSettingsDetailViewModel,
    private val phoneInput: PhoneNumberInput
) {
    operator fun invoke(state: RequestState) {
        // Only the error and success results act here; any other state passes with no effect.
        when (state) {
            is RequestResult.ErrorResult ->
                viewModel.globalToastRepository.onFailure(state)

            is RequestResult.SuccessResult -> {
                viewModel.globalToastRepository.showToast(
                    toast = GlobalToast(
                        type = ToastType.Success,
                        content = ToastContent.TextContent(
                            value = viewModel.localizationRepository.translations
                                .translate("global.save.changes.success")
                        )
                    )
                )
                // Re-submits the phone input this object was built with, so it carries the values
                // from before the save, now flagged valid.
                viewModel.onUpdatePhoneInput(
                    phoneInput,
                    isPhoneValid = true
                )
            }
        }
    }
}
