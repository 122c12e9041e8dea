/*
 * Serializable hint with a headline, button text, numeric id and HtmlText body.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.HtmlText
import kotlinx.serialization.Serializable

@Serializable
data class NormeVioHint(
	val buttonText: String,
	val headline: String,
	val hintId: Long,
	val text: HtmlText
)
