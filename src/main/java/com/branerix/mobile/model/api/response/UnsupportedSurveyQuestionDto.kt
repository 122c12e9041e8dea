package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

/**
 * A survey question of a type this app does not know; it keeps the shared fields so that the funnel
 * can skip it.
 */
@Serializable
data class UnsupportedSurveyQuestionDto(
    override val id: Int,
    override val key: String,
    override val funnelStepIndex: Int,
    override val headline: String,
) : KeyedOption
