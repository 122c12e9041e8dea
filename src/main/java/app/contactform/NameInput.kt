/*
 * A ToggleAction carrying name text as given, with no blank check here.
 */
package app.contactform

internal data class NameInput(val name: String) : ToggleAction
