/*
 * Serializable survey configuration where questions and follow-up questions default to empty when
 * absent from input, while id, key, variant and type are required.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SurveyFunnelConfigDto(
    val id: Long,
    val key: String,
    val questions: List<KeyedOption> = emptyList(),
    val followUpQuestions: Map<String, KeyedOption> = emptyMap(),
    val variant: String,
    val type: String
) {
    /**
     * This secondary constructor fixes id, key, variant and type to preset values, so callers
     * supply only the two question collections.
     */
    constructor(followUpQuestions: Map<String, KeyedOption>, questions: List<KeyedOption>) : this(
        id = 12L,
        key = "market_sentiment",
        questions = questions,
        followUpQuestions = followUpQuestions,
        variant = "default",
        type = "survey"
    )

    companion object
}
