/*
 * A ToggleAction holding one CallingCode; data class equality compares that code.
 */
package app.contactform

import app.model.shared.CallingCode

internal data class CallingCodeSelect(val callingCode: CallingCode) : ToggleAction
