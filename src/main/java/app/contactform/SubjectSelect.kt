/*
 * A ToggleAction carrying a subject string, which is non-null unlike the state's subject.
 */
package app.contactform

internal data class SubjectSelect(val subject: String) : ToggleAction
