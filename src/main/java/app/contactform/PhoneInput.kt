/*
 * A ToggleAction carrying phone number text, with no pattern check here.
 */
package app.contactform

internal data class PhoneInput(val phoneNumber: String) : ToggleAction
