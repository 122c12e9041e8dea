/*
 * Maps branchIndex to a no-argument action on CustomWatchViewModel: 0 to 2 each clear one filter
 * flow, 3 tracks showing more suggestions, 4 resets the filters, and 5, 6 or any higher value
 * launch a coroutine that opens a filter.
 */
package app.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ViewModelActionLambda(private val viewModel: CustomWatchViewModel, private val branchIndex: Int) : () -> Unit {
    override fun invoke() {
        when (branchIndex) {
            0 -> viewModel.dialColorFilterFlow.value = null
            1 -> viewModel.caseDiameterFilterFlow.value = null
            2 -> viewModel.caseMaterialFilterFlow.value = null
            3 -> viewModel.trackSearchShowMoreProductSuggestions()
            4 -> {
                // emptyList of Nothing fits every filter list type; all three lists are cleared
                // before a single refresh.
                val emptyList = emptyList<Nothing>()
                viewModel.caseMaterialFilters = emptyList
                viewModel.dialColorFilters = emptyList
                viewModel.caseDiameterFilters = emptyList
                viewModel.refreshSuggestions(false)
            }
            5 -> viewModel.viewModelScope.launch(block = OpenCaseMaterialFilterCoroutine(viewModel, null))
            6 -> viewModel.viewModelScope.launch(block = OpenDialColorFilterCoroutine(viewModel, null))
            else -> viewModel.viewModelScope.launch(block = OpenCaseDiameterFilterCoroutine(viewModel, null))
        }
    }
}
