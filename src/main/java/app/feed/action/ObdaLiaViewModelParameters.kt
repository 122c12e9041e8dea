/*
 * Groups a non-null watchId with four nullable values, all passed without defaults.
 */
package app.feed.action

data class ObdaLiaViewModelParameters(
    val watchId: Long,
    val checkoutId: Long?,
    val alternativeHotLabel: String?,
    val searchHash: String?,
    val clickPos: Int?
)
