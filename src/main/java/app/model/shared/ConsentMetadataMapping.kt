/*
 * Builds a CallingCode from the user's phone number, with null as the middle argument.
 */
package app.model.shared

import com.branerix.mobile.model.api.shared.User

fun User.toConsentInfo(): CallingCode {
	val phone = contactInfo.phone
	// Both phone-derived values are null when the user has no phone.
	return CallingCode(phone?.callingCode, null, phone?.regionCode)
}
