/*
 * A ToggleAction carrying message text exactly as given, with no checks here.
 */
package app.contactform

internal data class MessageInput(val message: String) : ToggleAction
