/*
 * Renders one quick-filter row by index, with dividers above it and, for the final entry, below
 * it.
 */
package app.filter.ui

import androidx.compose.runtime.Composable
import app.filter.items.QuickFilterItemContent
import app.result.QuickFilterItem
import app.ui.layout.ListDivider
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter

class QuickFilterItemLambda(
    private val quickFilters: List<QuickFilterItem>,
    private val showDividers: Boolean,
    private val onCategorySelected: MyChronoActionAdapter,
    private val quickFilters2: List<*>,
) {
    @Composable
    fun Content(index: Int) {
        // index must be within quickFilters, or the lookup throws.
        val quickFilterItem = quickFilters[index]
        ListDivider()
        // The showDividers flag is passed inverted to the item content.
        QuickFilterItemContent(quickFilterItem, !showDividers, onCategorySelected)
        // The last entry also gets a divider below it.
        if (index == quickFilters2.lastIndex) {
            ListDivider()
        }
    }
}
