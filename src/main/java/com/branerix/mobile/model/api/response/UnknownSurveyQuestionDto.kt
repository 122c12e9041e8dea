/*
 * Serializable survey question that satisfies KeyedOption through its id, key, funnelStepIndex and
 * headline overrides, which must be present when decoding; template, info and canRepeatAfterDays
 * default to null when absent.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.response.UnknownSurveyQuestionDto")
data class UnknownSurveyQuestionDto(
    @SerialName("id") override val id: Int,
    @SerialName("key") override val key: String,
    @SerialName("funnelStepIndex") override val funnelStepIndex: Int,
    @SerialName("template") val template: SurveyQuestionTemplate? = null,
    @SerialName("headline") override val headline: String,
    @SerialName("info") val info: String? = null,
    @SerialName("canRepeatAfterDays") val canRepeatAfterDays: Int? = null,

) : KeyedOption
