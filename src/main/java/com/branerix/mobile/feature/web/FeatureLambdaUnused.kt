// Cases of FeatureLambda that nothing in the code constructs; kept out of the build.
package com.branerix.mobile.feature.web

import android.net.Uri
import app.di.NavigationEvent
import com.branerix.mobile.feature.lorsanex.AlternativesList
import com.branerix.mobile.feature.lorsanex.WsController
import com.branerix.mobile.model.api.response.ProductSummary
import com.branerix.mobile.model.domain.ErrorMessage
import com.branerix.mobile.model.domain.ImageFormat
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.util.QueryParams
import com.branerix.mobile.model.util.SearchParamsKt
import search.PageSizeParam
import search.SortOrderParam

/**
 * Holds one integer, kind, fixed at construction, which picks the case that invoke runs. The class
 * keeps no other state.
 */
private class FeatureLambdaUnused(val kind: Int) {
  /**
   * Every case with a body starts with an as cast, so a null input or an input of another type
   * throws instead of returning a value.
   */
  fun invoke(input: Any?): Any? = when(kind) {
    // Case 1 only checks that the input is a Uri and always answers false.
    1 -> { input as Uri
      false }
    // Cases 2 and 3 are the same: each returns the value behind the error message's htmlText.
    2 -> { input as ErrorMessage
      input.htmlText.value }
    3 -> { input as ErrorMessage
      input.htmlText.value }
    // Case 4 returns the format's value.
    4 -> { input as ImageFormat
      input.value }
    5 -> { input as Translations
      // Cases 5 to 20 each cast the input to Translations and pass it twice to T3.d_2.translate,
      // along with two fixed strings and one key. The keys form zero, one, some and many variants
      // of four groups, not in kind order. For example, the catalog-search results zero key is
      // kind 5, while its one, some and many keys are kinds 12 to 14.
      T3.d_2.translate(input, "\$this\$pluralized", input, "<this>", "catalog-search.header.results.zero") }
    6 -> { input as Translations
      T3.d_2.translate(input, "\$this\$pluralized", input, "<this>", "watch-collection.overview.watches.owned.some") }
    7 -> { input as Translations
      T3.d_2.translate(input, "\$this\$pluralized", input, "<this>", "watch-collection.overview.watches.owned.many") }
    8 -> { input as Translations
      T3.d_2.translate(input, "\$this\$pluralized", input, "<this>", "watch-collection.badge.description.zero") }
    9 -> { input as Translations
      T3.d_2.translate(input, "\$this\$pluralized", input, "<this>", "watch-collection.badge.description.one") }
    10 -> { input as Translations
      T3.d_2.translate(input, "\$this\$pluralized", input, "<this>", "watch-collection.badge.description.some") }
    11 -> { input as Translations
      T3.d_2.translate(input, "\$this\$pluralized", input, "<this>", "watch-collection.badge.description.many") }
    12 -> { input as Translations
      T3.d_2.translate(input, "\$this\$pluralized", input, "<this>", "catalog-search.header.results.one") }
    13 -> { input as Translations
      T3.d_2.translate(input, "\$this\$pluralized", input, "<this>", "catalog-search.header.results.some") }
    14 -> { input as Translations
      T3.d_2.translate(input, "\$this\$pluralized", input, "<this>", "catalog-search.header.results.many") }
    15 -> { input as Translations
      T3.d_2.translate(input, "\$this\$pluralized", input, "<this>", "watch-collection.overview.watches.followed.zero") }
    16 -> { input as Translations
      T3.d_2.translate(input, "\$this\$pluralized", input, "<this>", "watch-collection.overview.watches.followed.one") }
    17 -> { input as Translations
      T3.d_2.translate(input, "\$this\$pluralized", input, "<this>", "watch-collection.overview.watches.followed.some") }
    18 -> { input as Translations
      T3.d_2.translate(input, "\$this\$pluralized", input, "<this>", "watch-collection.overview.watches.followed.many") }
    19 -> { input as Translations
      T3.d_2.translate(input, "\$this\$pluralized", input, "<this>", "watch-collection.overview.watches.owned.zero") }
    20 -> { input as Translations
      T3.d_2.translate(input, "\$this\$pluralized", input, "<this>", "watch-collection.overview.watches.owned.one") }
    // Case 21 adds the page-size and sort-order filters with their given numbers, then three
    // flags, in that order, to the builder scope, and returns Unit.
    21 -> { input as QueryParams.FilterBuilder.FilterBuilderScope
      val regex = SearchParamsKt.regex
      val pageSize = PageSizeParam.Small
      input.add(SearchFilterKey.FilterPageSize, 30)
      val sortOrder = SortOrderParam.Companion
      input.add(SearchFilterKey.FilterSortOrder, 0)
      input.addFlag(SearchFilterKey.FilterPolePositions)
      input.addFlag(SearchFilterKey.FilterShowPage)
      input.addFlag(SearchFilterKey.FilterDoSearch)
      Unit }
    // Case 25 casts the input, reads AlternativesList.flags and returns Unit.
    25 -> { input as ProductSummary
      val flags = AlternativesList.flags
      Unit }
    // Unlike the earlier cases, cases 27 and 28 return whatever WsController returns, not
    // Unit; any other kind returns null.
    27 -> WsController.trackSearchEvent(input as NavigationEvent)
    28 -> WsController.trackItemSelectedEvent(input as NavigationEvent)
    else -> null
  }
}
