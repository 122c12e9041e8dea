/*
 * A ToggleAction carrying the phone number string attached to a click.
 */
package app.contactform

internal data class PhoneNumberClick(val phoneNumber: String) : ToggleAction
