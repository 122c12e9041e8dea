package com.branerix.mobile

import search.SearchParameters

/**
 * Equality and hash come from params alone.
 */
data class SearchWithParams(val params: SearchParameters) : SearchAction()
