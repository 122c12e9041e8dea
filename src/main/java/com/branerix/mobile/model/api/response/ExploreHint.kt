/*
 * Serializable pairing of an HTML text with a hint severity.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.HtmlText
import kotlinx.serialization.Serializable

@Serializable
data class ExploreHint(
    val content: HtmlText,
    val severity: HintSeverity,
)
