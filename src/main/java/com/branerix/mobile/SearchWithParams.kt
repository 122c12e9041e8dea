package com.branerix.mobile

import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * Equality and hash come from params alone.
 */
data class SearchWithParams(val params: SearchParameters) : SearchAction()
