/*
 * Shows the values of a single filter group. The selected values for the group's filterGroupId are
 * read from the shared view model's UI state, and every UI action is sent straight to the view
 * model. The nav bar shows the group's label as its title, a back icon, and a save button. The
 * save button sends a tracking action and then passes the current search parameters to
 * onSaveSearch. Pressing back sends a Campaign action before the default back handling runs.
 */
package com.branerix.mobile.feature.search.filters

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.branerix.mobile.R
import com.branerix.mobile.viewcontroller.ViewController
import filterui.Campaign
import filterui.FilterGroupItem
import filterui.TrackingEventType
import kotlinx.coroutines.launch
import app.ui.navigation.NavigationState
import navbarbuttons.createIcon
import navbarbuttons.createIconButton
import com.branerix.mobile.model.api.shared.SearchParameters
import views.ControllerView

class FilterGroupController(
    private val filterGroupItem: FilterGroupItem,
    val onSaveSearch: suspend (SearchParameters) -> Unit
) : ViewController() {

    val viewModel: FilterViewModel by findViewModelOfParent()

    override fun getNavBarDescriptor(): NavigationState =
        super.getNavBarDescriptor().apply {
            backIcon = {
                createBackButton(this, it)
            }
            title = filterGroupItem.groupShort.label
            rightItems = listOf {
                createSaveButton(this, this@FilterGroupController, it)
            }
        }

    companion object {
        private fun createBackButton(navigationState: NavigationState, context: Context): AppCompatImageView {
            // Built with createIcon and given no click handler here, unlike the save button.
            return navigationState.createIcon(context, R.drawable.ic_back)
        }

        private fun createSaveButton(
            navigationState: NavigationState,
            controller: FilterGroupController,
            context: Context
        ): AppCompatImageView {
            return navigationState.createIconButton(context, R.drawable.ic_save) { onSaveClicked(controller, it) }
        }

        /** The save button's click. */
        fun onSaveClicked(controller: FilterGroupController, view: View) {
            // onSaveSearch suspends, so the save runs in the controller's coroutine scope. The
            // tracking action is recorded first, then the parameters are read at the moment of the
            // click.
            controller.launch {
                controller.viewModel.onFilterUiAction(TrackingEventType)
                controller.onSaveSearch(controller.viewModel.currentSearchParams())
            }
        }
    }

    override fun backPressed(): Boolean {
        // The action reaches the view model before super.backPressed runs, so it is recorded while
        // this screen is still in the stack.
        viewModel.onFilterUiAction(Campaign)
        return super.backPressed()
    }

    override fun createView(context: Context): ControllerView {
        return createComposeView(context) {
            val uiState by viewModel.uiStateFlow.collectAsState()
            FilterGroupScreenContent(
                filterGroupItem = filterGroupItem,
                selectedValues = uiState.getSelectedValuesForGroup(filterGroupItem.groupShort.filterGroupId),
                onUiAction = viewModel::onFilterUiAction
            )
        }
    }
}
