package api.request

import kotlinx.serialization.Serializable

/**
 * A report about a listing: the brand and model it names, the key of the chosen reason and the
 * reporter's own words.
 */
@Serializable
data class ReportWatchRequest(
    val brandName: String,
    val modelName: String,
    val reason: String,
    val details: String,
)
