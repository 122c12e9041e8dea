/*
 * Holds other attribute strings for an update. It defaults to an empty list.
 */
package com.branerix.mobile.feature.norbenia.add.summary.extended.others.model

internal data class OthersUpdatePreRequest(
    val otherAttributes: List<String> = listOf(),
)
