/*
 * Adapts a two-argument callback into analytics calls on CustomWatchViewModel, with branchIndex
 * fixed at construction choosing the filter kind: 0 tracks dial colour, 1 tracks case diameter,
 * and any other value tracks case material.
 */
package app.search

import app.model.shared.ProductFilterItemDto

internal class FilterSelectionLambda(private val viewModel: CustomWatchViewModel, private val branchIndex: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (branchIndex) {
            0 -> {
                // The casts throw if the first argument is not the branch's filter type or the
                // second is not a Boolean.
                val item = p1 as ProductFilterItemDto.DialColor
                val isSelected = p2 as Boolean
                viewModel.trackSearchDialColorFilterSelected(item, isSelected)
            }
            1 -> {
                val item = p1 as ProductFilterItemDto.CaseDiameter
                val isSelected = p2 as Boolean
                viewModel.trackSearchCaseDiameterFilterSelected(item, isSelected)
            }
            else -> {
                val item = p1 as ProductFilterItemDto.CaseMaterial
                val isSelected = p2 as Boolean
                viewModel.trackSearchCaseMaterialFilterSelected(item, isSelected)
            }
        }
    }
}
