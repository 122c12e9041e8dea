/*
 * Holds a call-to-action button's type, title and URL, all required strings.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

@Serializable
data class CtaButton(
    val buttonType: String,
    val title: String,
    val url: String
)
