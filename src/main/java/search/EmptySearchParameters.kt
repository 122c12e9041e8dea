package search

import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * A search without any parameter: the default search that parameter sets start from.
 */
val EmptySearchParameters: SearchParameters = SearchParameters()
