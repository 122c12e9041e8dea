/*
 * Pairs an optional teaser with empty-list info, each null when missing from the decoded input.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class TeaserResponse(
    val teaser: Teaser? = null,
    val emptyListInfo: EmptyListInfo? = null,
) {
    companion object
}
