package com.branerix.mobile.model.api.normevio.request

import kotlinx.serialization.Serializable

/**
 * feedbackAnswerValue may stay null; only normeVioItemId is required to build this request.
 */
@Serializable
data class NormeVioSendFeedbackRequestDto(
    val feedbackAnswerValue: Int? = null,
    val normeVioItemId: Long
)
