package query

import com.branerix.mobile.model.api.shared.SearchParameters

/** A search that the search field hands on to the results screen. */
typealias SearchQuery = SearchParameters
