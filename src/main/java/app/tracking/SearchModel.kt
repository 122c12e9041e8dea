/*
 * Navigation destination carrying the top model tapped in the top models section.
 */
package app.tracking

import com.branerix.mobile.model.api.response.TopModel

data class SearchModel(val model: TopModel) : NavDestination
