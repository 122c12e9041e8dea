/*
 * Serializable single-choice survey question whose id, key, funnel step and headline override
 * KeyedOption members; info and repeat days default to null, options to an empty list.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "SingleChoice" identifies this class in polymorphic encoding, while the
 * secondary constructor builds a preset question with id 38, key market_sentiment, funnel step 0,
 * empty info and a 160-day repeat interval.
 */
@Serializable
@SerialName("SingleChoice")
data class SingleChoiceSurveyQuestionDto(
    override val id: Int,
    override val key: String,
    override val funnelStepIndex: Int,
    val template: SurveyQuestionTemplate,
    override val headline: String,
    val info: String? = null,
    val canRepeatAfterDays: Int? = null,
    val options: List<SurveyQuestionOption> = emptyList()
) : KeyedOption {
    // Preset market sentiment question
    constructor(template: SurveyQuestionTemplate, options: List<SurveyQuestionOption>) : this(
        38,
        "market_sentiment",
        0,
        template,
        "Do you intend to buy a watch within the next 3 months?",
        "",
        160,
        options
    )
}
