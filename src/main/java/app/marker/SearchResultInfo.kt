/*
 * Data class held by SearchContent.resultInfo; brandAndModelPageInfo, total and searchResult may
 * be null, the counts may not.
 */
package app.marker

import com.branerix.mobile.model.api.response.BrandAndModelPageInfo
import com.branerix.mobile.model.api.response.SearchResponse

data class SearchResultInfo(
    val brandAndModelPageInfo: BrandAndModelPageInfo?,
    val selectedFilterCount: Int,
    val quickFilter: List<Any>,
    val total: Int?,
    val pagesLoaded: Int,
    val searchResult: SearchResponse?,
)
