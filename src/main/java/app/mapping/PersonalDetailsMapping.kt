package app.mapping

import app.contactform.JalnoRaUiState
import app.model.shared.toConsentInfo
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.model.api.shared.User
import java.util.Locale

/**
 * The contact form for this agent, filled in with what the signed-in [user] has on file; without a
 * user the fields start empty. The phone's region falls back to the country of [locale].
 */
fun JalnoRa.toPersonalDetails(user: User?, watchId: Long?, locale: Locale): JalnoRaUiState {
    val contactInfo = user?.contactInfo
    return JalnoRaUiState(
        jalnoRa = this,
        userContactInfo = contactInfo,
        watchId = watchId,
        subject = null,
        message = "",
        salutation = null,
        name = listOfNotNull(contactInfo?.firstName, contactInfo?.lastName).joinToString(" "),
        allowEmail = true,
        email = contactInfo?.email.orEmpty(),
        allowPhone = false,
        callingCode = user?.toConsentInfo(),
        regionCode = contactInfo?.phone?.regionCode ?: locale.country,
        phoneNumber = contactInfo?.phone?.displayNumber.orEmpty(),
        loading = false,
        submitted = false,
    )
}
