/*
 * Routes an untyped two-argument call to the view model's phone input update. The first argument
 * is always cast to PhoneNumberInput, and kind decides whether the second is a calling code or the
 * typed number.
 */
package mailsettings

import app.model.shared.CallingCode
import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailViewModel

internal class PhoneInputUpdater(
    private val viewModel: MailSettingsDetailViewModel,
    private val kind: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        // kind 0 updates the calling code and every other value updates the number text; wrong
        // argument types throw ClassCastException.
        when (kind) {
            0 -> {
                val phoneInput = p1 as PhoneNumberInput
                val callingCode = p2 as CallingCode
                viewModel.onUpdatePhoneInput(phoneInput, callingCode)
            }

            else -> {
                val phoneInput: PhoneNumberInput = p1 as PhoneNumberInput
                viewModel.onUpdatePhoneInput(
                    phoneInput = phoneInput,
                    phoneNumber = p2 as String,
                )
            }
        }
    }
}
