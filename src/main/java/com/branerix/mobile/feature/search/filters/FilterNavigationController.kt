/*
 * Hosts the filter modal's navigation stack, starting with FilterCategoriesController, and owns
 * the FilterViewModel built from the initial parameters and search task. The save callback given
 * to the first screen does nothing unless login succeeds. When login succeeds, it hides the
 * keyboard and opens a search-task modification modal. The footer is filled with Compose content
 * once the view is attached. Back presses are routed according to how many child screens are on
 * the stack.
 */
package com.branerix.mobile.feature.search.filters

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import com.branerix.mobile.R
import com.branerix.mobile.RootController
import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationFullscreenController
import com.branerix.mobile.viewcontroller.NavigationController
import com.branerix.mobile.viewcontroller.bindView
import ui.setComposeContent
import app.result.SearchFilterViewModelParameters
import navigation.dismissTopModal
import com.branerix.mobile.model.api.shared.SearchParameters
import app.searchtask.modification.SearchParamsRequest
import app.searchtask.modification.SearchRequest
import app.model.shared.LoginSource
import app.model.shared.SearchTask

class FilterNavigationController(
    searchParameters: SearchParameters,
    searchTask: SearchTask?,
    searchDescription: String?,
    val onApplyFilters: (SearchParameters) -> Unit,
    val onDismiss: () -> Unit
) : NavigationController(
    firstController = FilterCategoriesController(
        { filterParameters: SearchParameters ->
            if (RootController.login(LoginSource.CreateSearchTask)) {
                RootController.hideKeyboard()

                // With an existing task, the request edits a copy of that task carrying the new
                // parameters. Without one, a new request is built from the parameters and the
                // description.
                val searchTaskIntention = searchTask?.let {
                    SearchRequest(searchTask.copy(searchParameters = filterParameters))
                }  ?: SearchParamsRequest(filterParameters, searchDescription)

                val modificationController = SearchTaskModificationFullscreenController(
                    searchTaskIntention
                )

                RootController.showModal(
                    modificationController,
                    animated = true,
                    enforceBackground = true
                )
            }
        },
        onDismiss
    ), R.layout.search_filter_navigation
) {
    // Lazily built on first access from the constructor's search parameters and task.
    internal val viewModel: FilterViewModel by viewModelsFactory {
        SearchFilterViewModelParameters(searchParameters, searchTask)
    }

    // Nullable because the bound view may be absent, which is why the footer setup uses a safe
    // call.
    var footer: ComposeView? by bindView(R.id.footer)

    override fun attachedView() {
        super.attachedView()
        // initializes the lazy view model
        viewModel

        footer?.setComposeContent(this, false) {
            FilterHeaderContent(this, 1).invoke(currentComposer, 0)
        }
    }

    override fun backPressed(): Boolean {
        // With more than one child, the default pop runs. With exactly one, the press goes to that
        // child, which for FilterCategoriesController dismisses the modal. With none, the modal is
        // dismissed here.
        return if (children.size > 1) {
            super.backPressed()
        } else if (children.size == 1) {
            children.last().backPressed()
        } else {
            dismissTopModal()
            true
        }
    }
}
