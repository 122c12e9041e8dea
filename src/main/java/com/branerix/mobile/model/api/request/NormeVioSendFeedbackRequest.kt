package com.branerix.mobile.model.api.request

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

/**
 * feedbackAnswerValue may be absent or null; normeVioItemId is required.
 */
@RuntimeTypeAnnotation
@Serializable
data class NormeVioSendFeedbackRequest(
    val feedbackAnswerValue: Int? = null,
    val normeVioItemId: Long,
)
