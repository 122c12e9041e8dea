/*
 * Marker holding one feedback text string, allowed to be null.
 */
package app.marker

internal data class ResignmentFeedbackChange(
    val feedback: String?,
) : Marker
