package app.discover

import search.SearchAction

/**
 * UI action that forwards a search-bar action to the Discover view model.
 */
data class Recommendations(
    val recommendationsAction: SearchAction,
)
