package com.branerix.mobile.feature.search

/**
 * The steps of a search job that ends in one listing: while it runs, when it found the listing (to
 * be opened with the search's hash and the listing's position), or when it failed (the translation
 * keys of the error dialog's title and message).
 */
sealed interface SearchCoroutines {
    data object BatchProgressState : SearchCoroutines

    data class Success(val watchId: Long, val searchHash: String?, val clickPos: Int) : SearchCoroutines

    data class Failure(val titleKey: String, val messageKey: String) : SearchCoroutines
}

/** Whether the failure dialog of a search job is showing, so that only one shows at a time. */
class SearchManager {
    var isNotifyBatchDialogOpen: Boolean = false
}
