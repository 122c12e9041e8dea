package app.tracking

import app.search.SearchParameters

/**
 * Carries the complete search parameters instead of the VisitorCategory that was selected.
 */
data class SearchVisitorCategory(val searchParameters: SearchParameters) : NavDestination
