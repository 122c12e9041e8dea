package app.marker

import app.search.SearchParameters

/**
 * Requests a regular search with the given parameters.
 */
internal data class PerformRegularSearch(
    val parameters: SearchParameters,
) : Marker
