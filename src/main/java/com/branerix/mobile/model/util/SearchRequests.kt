package com.branerix.mobile.model.util

import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.domain.SearchFilterKey
import kotlinx.collections.immutable.PersistentMap

/**
 * The search of [params] labelled with the text that [titled] gives beside them, e.g. "Brand
 * Model" for a top model: the text becomes the search's query, as the search field shows it.
 */
fun createSearchRequest(
    params: PersistentMap<String, Any>,
    titled: () -> Pair<PersistentMap<String, Any>, String>,
): SearchParameters {
    val (base, title) = titled()
    return modify(base) { put(SearchFilterKey.QueryKey, title) }
}
