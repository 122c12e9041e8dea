package com.branerix.mobile

import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * Equality and hash come from params alone.
 */
data class SearchWithParams(val params: SearchParameters) : SearchAction() {
    /**
     * The code that the link gives its search, or null; it names a saved search when one has it.
     */
    var searchCode: String? = null

    /**
     * The id of the saved search that searchCode names, once looked up; null when none has it.
     */
    var searchId: Long? = null
}
