/*
 * Routes one-argument callbacks into CustomWatchViewModel by branchIndex. Branches 0, 1 and any
 * value above 2 replace the dial colour, case diameter or case material filter with the selected
 * items' values and then refresh suggestions. Branch 2 handles typed query text.
 */
package app.search

import app.model.shared.ProductFilterItemDto

internal class SearchResultsLambda(private val viewModel: CustomWatchViewModel, private val branchIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branchIndex) {
            0 -> {
                val list = p1 as List<ProductFilterItemDto.DialColor>
                val mappedList = list.map { it.value }
                viewModel.dialColorFilters = mappedList
                viewModel.refreshSuggestions(false)
            }
            1 -> {
                val list = p1 as List<ProductFilterItemDto.CaseDiameter>
                val mappedList = list.map { it.value }
                viewModel.caseDiameterFilters = mappedList
                viewModel.refreshSuggestions(false)
            }
            2 -> {
                // The raw text goes to queryFlow while query keeps the trimmed form, so input "
                // oyster " stays as typed in the flow but searches "oyster", and input of spaces
                // only counts as empty.
                val newQuery = p1 as String
                viewModel.queryFlow.value = newQuery
                viewModel.query = newQuery.trim()
                
                if (viewModel.query.length > 0) {
                    viewModel.refreshSuggestions(true)
                } else {
                    // An empty query does not refresh: it cancels any running search job, clears
                    // all three filter lists and sets the screen state back to idle.
                    viewModel.searchJob?.cancel(null)
                    val emptyList = emptyList<Nothing>()
                    viewModel.caseMaterialFilters = emptyList
                    viewModel.dialColorFilters = emptyList
                    viewModel.caseDiameterFilters = emptyList
                    
                    val idleState = ScreenStateIdle
                    viewModel.screenStateFlow.value = idleState
                }
            }
            else -> {
                val list = p1 as List<ProductFilterItemDto.CaseMaterial>
                val mappedList = list.map { it.value }
                viewModel.caseMaterialFilters = mappedList
                viewModel.refreshSuggestions(false)
            }
        }
    }
}
