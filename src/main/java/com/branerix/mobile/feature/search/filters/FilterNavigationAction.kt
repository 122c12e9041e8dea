/*
 * A callable footer action for FilterNavigationController. Its behavior is chosen by actionType.
 */
package com.branerix.mobile.feature.search.filters

import com.branerix.mobile.RootController
import filterui.ApplyFilters
import filterui.SecondaryFooterAction

class FilterNavigationAction(
    private val controller: FilterNavigationController,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        // Only 0 applies the filters. Any other value, for example 1, only forwards
        // SecondaryFooterAction to the view model.
        when (actionType) {
            0 -> {
                // The view model is told first, then the current parameters go to onApplyFilters,
                // and only after that are all modals dismissed.
                controller.viewModel.onFilterUiAction(ApplyFilters)
                controller.onApplyFilters(controller.viewModel.currentSearchParams())
                RootController.dismissAllModals(true)
            }

            else -> {
                controller.viewModel.onFilterUiAction(SecondaryFooterAction)
            }
        }
    }
}
