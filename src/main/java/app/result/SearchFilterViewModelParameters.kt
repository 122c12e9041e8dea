/*
 * Bundles the initial search parameters with an optional search task.
 */
package app.result

import app.model.shared.SearchTask
import com.branerix.mobile.model.api.shared.SearchParameters

data class SearchFilterViewModelParameters(
    val initialSearchParams: SearchParameters,
    val searchTask: SearchTask?,
)
