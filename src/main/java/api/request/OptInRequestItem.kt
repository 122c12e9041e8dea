package api.request

import kotlinx.serialization.Serializable

/**
 * One opt-in and whether the user selected it.
 */
@Serializable
data class OptInRequestItem(
    val optInId: Int,
    val isSelected: Boolean,
)
