/*
 * Marker holding one reason text string, allowed to be null.
 */
package app.marker

internal data class ReasonTextChange(
    val reason: String?,
) : Marker
