/*
 * Serializable body that carries one free-text feedback string, which cannot be null.
 */
package api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.request.CatalogSurveyFeedbackOnResignment")
data class CatalogSurveyFeedbackOnResignment(val feedback: String)
