package api.request

import kotlinx.serialization.Serializable

/**
 * The opt-ins a user changed, sent together in one request.
 */
@Serializable
data class OptInRequest(
    val optInItems: List<OptInRequestItem>,
)
