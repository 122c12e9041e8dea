/*
 * Holds the full state of a contact form for a JalnoRa: the typed fields, contact-channel choices
 * and the loading and submitted flags. It also checks whether the inputs are complete.
 */
package app.contactform

import android.util.Patterns
import app.model.shared.CallingCode
import app.chrono.ui.isValidEmail
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.model.api.shared.UserContactInfo

data class JalnoRaUiState(
    val jalnoRa: JalnoRa,
    val userContactInfo: UserContactInfo?,
    val watchId: Long?,
    val subject: String?,
    val message: String,
    val salutation: String?,
    val name: String,
    val allowEmail: Boolean,
    val email: String,
    val allowPhone: Boolean,
    val callingCode: CallingCode?,
    val regionCode: String?,
    val phoneNumber: String,
    val loading: Boolean,
    val submitted: Boolean,
) {
    // Valid when subject, message and name are set and at least one allowed contact channel is usable
    fun isValid(): Boolean {
        // The phone channel counts only when the number is non-empty, matches Patterns.PHONE and
        // has a calling code. regionCode and watchId never affect the result.
        return subject != null &&
            message.isNotBlank() &&
            name.isNotBlank() &&
            (
                (allowEmail && isValidEmail(email)) ||
                    (allowPhone && (phoneNumber.isNotEmpty() && Patterns.PHONE.matcher(phoneNumber).matches()) && callingCode != null)
            )
    }
}
