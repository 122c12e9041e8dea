package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import app.model.shared.HtmlText

/**
 * Only isMergeHint has a default, so decoding fails when the JSON omits any other key. The
 * secondary constructor does not go through serialization.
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
    val teaserType: String,
    /**
     * Whether this teaser offers to merge the user's accounts; dismissing it leads to the account
     * merge hint rather than to the app rating.
     */
    val isMergeHint: Boolean = false
) {
    // Teaser with placeholder texts and no id around the given teaser text
    constructor(teaserText: HtmlText) : this("buttonText", "headerText", "", -1, teaserText, "", "", "")
}
