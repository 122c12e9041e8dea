package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import app.model.shared.HtmlText

/**
 * No property has a default, so decoding fails when the JSON omits any key. The secondary
 * constructor does not go through serialization.
 */
@Serializable
data class Teaser(
    val buttonText: String,
    val headerText: String,
    val iconURL: String,
    val id: Int,
    val teaserText: HtmlText,
    val settingsCategory: String,
    val settingsCategoryId: String,
    val teaserType: String
) {
    // Teaser with placeholder texts and no id around the given teaser text
    constructor(teaserText: HtmlText) : this("buttonText", "headerText", "", -1, teaserText, "", "", "")
}
