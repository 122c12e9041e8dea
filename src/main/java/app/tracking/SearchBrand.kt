/*
 * Module-internal navigation destination carrying the top brand that was tapped.
 */
package app.tracking

import com.branerix.mobile.model.api.response.TopBrand

internal data class SearchBrand(val brand: TopBrand) : NavDestination
