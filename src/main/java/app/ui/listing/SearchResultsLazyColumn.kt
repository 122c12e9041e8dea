/*
 * Adds the items of the search results lazy list, in a fixed order, when invoked with a g_2 list
 * scope. If showTopHeader is true, a header built from data and a sticky filter header go first.
 * Next comes either a no-results block for an empty suggestion list, or a header, one item per
 * product and, when showSuggestions is set, a more-suggestions row and footer. A custom watch item
 * is always appended last. The instance only reads its constructor values.
 */
package app.ui.listing

import Y.C0_2
import app.callbacks.ScreenContentLambda
import app.callbacks.ScreenLambda
import app.chart.ChartFunctions
import app.filter.ListItemDescriber
import app.filter.ListItemMapper
import app.messages.SearchComposableLambda
import app.search.ProductSearchWatchConfig
import app.search.SuggestionsState
import app.ui.lambdas.g_2
import androidx.compose.runtime.MutableState

/**
 * Adds results list, optional header, optional sticky header, the appropriate empty-state content
 * and the custom watch item.
 */
class SearchResultsLazyColumn(
    val showTopHeader: Boolean,
    val data: SuggestionsState,
    val showSuggestions: Boolean,
    val filterPillsScrollState: C0_2,
    val onClearSearchFieldFocus: () -> Unit,
    val onCaseMaterialFilterClicked: () -> Unit,
    val onDialColorFilterClicked: () -> Unit,
    val onCaseDiameterFilterClicked: () -> Unit,
    val showNoResults: Boolean,
    val onResetFiltersClicked: () -> Unit,
    val firstItemIndex: Int,
    val lastItemIndex: Int,
    val pageSize: Int,
    val query: String,
    val onItemSelected: (Any?) -> Unit,
    val showSuggestionCountIsHigherThanActualProductListSizeDescription: MutableState,
    val onShowMoreSuggestionsClick: () -> Unit,
    val customWatchConfig: ProductSearchWatchConfig
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val scope = p1 as g_2
        if (showTopHeader) {
            g_2.d0(
                scope,
                null,
                x0.a_2(ScreenLambda(data, 13), true, 1445068422),
                3
            )
        }
        if (showTopHeader) {
            // Before the sticky header is added, scope.c.b is appended to scope.d, which is
            // created on first use. The value is therefore read before c0 adds the header.
            var keys = scope.d
            if (keys == null) {
                keys = ArrayList()
                scope.d = keys
            }
            keys.add(scope.c.b)
            StickyHeaderContent(
                filterPillsScrollState,
                onClearSearchFieldFocus,
                onCaseMaterialFilterClicked,
                onDialColorFilterClicked,
                onCaseDiameterFilterClicked,
                showNoResults,
                onResetFiltersClicked,
                firstItemIndex,
                lastItemIndex,
                pageSize
            ).let { scope.c0(null, null, x0.a_2(it, true, -232420288)) }
        }
        // With an empty productSuggestions list, only the keyed no_results_content block is shown;
        // query is used nowhere else.
        if (data.productSuggestions.isEmpty()) {
            val contentKey = "no_results_content"
            SearchComposableLambda(
                showNoResults,
                query,
                onClearSearchFieldFocus,
                onResetFiltersClicked
            ).let { g_2.d0(scope, contentKey, x0.a_2(it, true, -322445570), 2) }
        } else {
            g_2.d0(scope, null, ComposeLambdaDispatcher.listHeaderItem, 3)
            val items = data.productSuggestions
            val size = items.size
            // The mapper and the describer receive the same list as LazyItemsContent, and size
            // sets how many items e0 adds.
            ListItemMapper(ChartFunctions(17), items, 11).let {
                val listItemDescriber = ListItemDescriber(8, items)
                scope.e0(
                    size,
                    it,
                    listItemDescriber,
                    x0.a_2(
                        LazyItemsContent(
                            items,
                            onClearSearchFieldFocus,
                            onItemSelected,
                            0
                        ),
                        true,
                        -632812321
                    )
                )
            }
            // The more-suggestions row and its footer appear only when the list is non-empty and
            // showSuggestions is true.
            if (showSuggestions) {
                LazyItemContent(
                    showSuggestionCountIsHigherThanActualProductListSizeDescription,
                    onShowMoreSuggestionsClick
                ).let {
                    g_2.d0(scope, null, x0.a_2(it, true, 729000354), 3)
                }
                g_2.d0(scope, null, ComposeLambdaDispatcher.suggestionsFooterItem, 3)
            }
        }
        // Added on every call, after all other items and under the fixed key create_custom_watch,
        // so it follows either the results or the no-results block.
        ScreenContentLambda(data, onClearSearchFieldFocus, customWatchConfig, 9).let {
            g_2.d0(scope, "create_custom_watch", x0.a_2(it, true, -2005017813), 2)
        }
    }
}
