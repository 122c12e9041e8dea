/*
 * Two search modes; the empty companion object allows extension members on it.
 */
package com.branerix.mobile.feature.searchresult.model

import com.branerix.mobile.model.util.ApiModelMarker

@ApiModelMarker
enum class SearchMode { Listings, Products; companion object }
