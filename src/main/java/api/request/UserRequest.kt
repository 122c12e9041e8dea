package api.request

import kotlinx.serialization.Serializable

/**
 * The registration as sent: the opt-ins map declaration ids to the user's answers.
 */
@Serializable
data class UserRequest(
    val email: String,
    val password: String,
    val context: String,
    val optIns: Map<Int, Boolean>,
)
