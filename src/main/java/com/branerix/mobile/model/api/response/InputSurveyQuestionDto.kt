/*
 * Serializable survey question of the "Input" kind, decoded under that SerialName discriminator
 * and exposed through KeyedOption's id, key, funnel step and headline.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Input")
data class InputSurveyQuestionDto constructor(
    override val id: Int,
    override val key: String,
    override val funnelStepIndex: Int,
    val template: SurveyQuestionTemplate? = null,
    override val headline: String,
    val info: String? = null,
    val canRepeatAfterDays: Int? = null,
    val label: String? = null,
    val placeholder: String? = null,
) : KeyedOption {
    /**
     * Builds a question without decoding: funnel step, repeat interval and placeholder get fixed
     * values, while template, info and label stay null.
     */
    constructor(id: Int, key: String, headline: String) : this(
        id = id,
        key = key,
        funnelStepIndex = 99,
        template = null,
        headline = headline,
        info = null,
        canRepeatAfterDays = 160,
        label = null,
        placeholder = "Your comment",
    )

    val value: String
        get() = headline

    fun getCount(): Int = id
}
