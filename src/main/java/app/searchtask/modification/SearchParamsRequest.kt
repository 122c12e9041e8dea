/*
 * Intention built from search parameters plus an optional, nullable query string.
 */
package app.searchtask.modification

import com.branerix.mobile.model.api.shared.SearchParameters

class SearchParamsRequest(val searchParameters:SearchParameters, val query:String?) :
      SearchTaskIntention
