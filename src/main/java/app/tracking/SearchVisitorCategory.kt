/*
 * Navigation destination carrying the search parameters of a tapped visitor category.
 */
package app.tracking

import com.branerix.mobile.model.api.shared.SearchParameters

data class SearchVisitorCategory(val searchParameters: SearchParameters) : NavDestination
