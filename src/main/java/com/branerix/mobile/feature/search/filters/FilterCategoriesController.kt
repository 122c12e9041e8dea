/*
 * Shows the list of filter groups at the root of the filter modal. It renders the grouped filters
 * and the search-starting flag from the FilterViewModel that it shares with FilterGroupController.
 * Every UI action goes to the view model first. Selecting a group also pushes a
 * FilterGroupController that is handed the same save callback. The nav bar has a back button that
 * runs backPressed and a save button that passes the view model's current search parameters to
 * onSaveSearch.
 */
package com.branerix.mobile.feature.search.filters

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.branerix.mobile.R
import com.branerix.mobile.viewcontroller.ViewController
import app.result.FilterAction
import filterui.FilterGroupItem
import app.result.SelectGroup
import filterui.TrackingEventType
import kotlinx.coroutines.launch
import navigation.dismissTopModal
import app.ui.navigation.NavigationState
import navbarbuttons.createIconButton
import com.branerix.mobile.model.api.shared.SearchParameters
import app.imageloader.applyRippleBackground
import views.ControllerView

class FilterCategoriesController(
    val onSaveSearch: suspend (SearchParameters) -> Unit,
    val onDismiss: () -> Unit) : ViewController() {

    /**
     * Resolved through findViewModelOfParent, the same way FilterGroupController resolves its view
     * model, so selections made on either screen feed the parameters that save reads.
     */
    val viewModel: FilterViewModel by findViewModelOfParent()

    companion object {
        private fun createBackButton(navigationState: NavigationState, controller: FilterCategoriesController, context: Context): View {
            return navigationState.createIconButton(context, R.drawable.ic_arrow) {
                controller.backPressed()
            }.apply {
                applyRippleBackground()
            }
        }

        private fun createSaveButton(navigationState: NavigationState, controller: FilterCategoriesController, context: Context): AppCompatImageView {
            return navigationState.createIconButton(context, R.drawable.ic_save) {
                // A coroutine is needed because onSaveSearch is suspend. The tracking action is
                // sent before the current parameters are read and handed over.
                controller.launch {
                    controller.viewModel.onFilterUiAction(TrackingEventType)
                    controller.onSaveSearch(controller.viewModel.currentSearchParams())
                }
            }
        }
    }

    override fun createView(context: Context): ControllerView {
        return createComposeView(context) {
            val uiState by viewModel.filterStateFlow.collectAsState()
            // Starts from an empty list, so the screen composes with no groups until the flow
            // first emits.
            val groupedFilters by viewModel.groupedFiltersFlow.collectAsState(emptyList())

            FilterCategoriesScreenContent(
                groupItems = groupedFilters,
                isSearchStarting = uiState.isSearchStarting,
                onUiAction = ::handleUiAction
            )
        }
    }

    /**
     * The view model always sees the action. Only SelectGroup additionally navigates.
     */
    fun handleUiAction(action: FilterAction) {
        viewModel.onFilterUiAction(action)
        if (action is SelectGroup) {
            onFilterGroupSelected(action.filterGroupItem)
        }
    }

    private fun onFilterGroupSelected(groupUiItem: FilterGroupItem) {
        viewModel.trackFilterGroupSelected(groupUiItem.groupShort.filterGroupId)

        // Passing the same onSaveSearch means saving from a group screen behaves exactly like
        // saving from here.
        navigationPush(FilterGroupController(groupUiItem, onSaveSearch), true)
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.trackScreenView()
    }

    override fun backPressed(): Boolean {
        // Pending changes are checked before dismissing, while the view model still holds the
        // edited state.
        viewModel.trackFilterClosed(viewModel.hasPendingChanges())

        dismissTopModal()
        onDismiss()
        // Always returns true, so the back press is treated as handled once the modal is dismissed
        // and onDismiss has run.
        return true
    }

    override fun getNavBarDescriptor(): NavigationState =
        super.getNavBarDescriptor().apply {
            // Each nav item is a lambda that builds its view when given a Context, rather than a
            // ready-made view.
            leftItems = listOf {
                createBackButton(this, this@FilterCategoriesController, it)
            }
            rightItems = listOf {
                createSaveButton(this, this@FilterCategoriesController, it)
            }
            title = translations["searchFilterView.title"]
        }
}
