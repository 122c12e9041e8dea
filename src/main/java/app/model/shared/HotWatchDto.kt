/*
 * Serializable hint id and notepad count, plus optional feedback decoded by a dedicated
 * serializer.
 */
package app.model.shared

import kotlinx.serialization.Serializable

@Serializable
data class HotWatchDto(
    @Serializable(with = FeedbackDto.FeedbackDtoSerializer::class)
    val feedbackModel: FeedbackDto? = null,
    val hintId: Int,
    val notepadCount: Int,
)
