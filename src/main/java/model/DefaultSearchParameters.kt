package model

import com.branerix.mobile.model.api.shared.SearchParameters

/** The search parameters of a search that no filter narrows. */
val defaultSearchParameters: SearchParameters = SearchParameters()
