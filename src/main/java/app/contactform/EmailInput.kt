/*
 * A ToggleAction carrying email text as given, with no validation here.
 */
package app.contactform

internal data class EmailInput(val email: String) : ToggleAction
