package app.model.shared

import com.branerix.mobile.model.api.shared.SearchParameters
import search.EmptySearchParameters

/**
 * The sample search of the explore previews and fixtures: a search without any parameter.
 */
object ColorTheme {
    val searchParameters: SearchParameters = EmptySearchParameters
}
