/*
 * ReserveAction carrying a phone number string exactly as given, without validation.
 */
package app.feed.action

data class PhoneNumberClick(val number: String) : ReserveAction
