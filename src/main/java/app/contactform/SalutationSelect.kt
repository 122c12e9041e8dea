/*
 * A ToggleAction carrying one salutation string; data class equality compares it.
 */
package app.contactform

internal data class SalutationSelect(val salutation: String) : ToggleAction
