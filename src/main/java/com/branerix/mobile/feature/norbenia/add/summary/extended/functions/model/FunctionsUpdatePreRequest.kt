/*
 * Holds function strings for an update. It defaults to an empty list.
 */
package com.branerix.mobile.feature.norbenia.add.summary.extended.functions.model

internal data class FunctionsUpdatePreRequest(
    val functions: List<String> = listOf(),
)
