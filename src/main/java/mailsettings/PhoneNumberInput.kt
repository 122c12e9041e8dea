/*
 * A switch section that also carries phone number entry: the input model, the chosen calling code,
 * the typed number and a validity flag.
 */
package mailsettings

import app.model.shared.CallingCode
import com.branerix.mobile.model.api.response.MailSettingsSwitchDto
import com.branerix.mobile.model.api.response.MailSettingsSwitchInputModelDto

class PhoneNumberInput(
    switch: MailSettingsSwitchDto,
    val inputModelDto: MailSettingsSwitchInputModelDto,
    val callingCode: CallingCode? = inputModelDto.selectedPhoneCountry?.let {
        CallingCode(it.callingCode, it.countryName, it.countryCode)
    },
    val phoneNumber: String = "",
    val isPhoneValid: Boolean = false
) : MailSettingsSection(switch) {
    // Keeps the input model, calling code and number, but isPhoneValid takes its default of false.
    override fun copyWith(switch: MailSettingsSwitchDto): PhoneNumberInput {
        return PhoneNumberInput(
            switch = switch,
            inputModelDto = inputModelDto,
            callingCode = callingCode,
            phoneNumber = phoneNumber
        )
    }
}
