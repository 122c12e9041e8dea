/*
 * Describes one option by its id, label and value, with an optional follow-up.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class SurveyQuestionOption(
    val followUp: String? = null,
    val id: Int,
    val label: String,
    val value: String
)
