/*
 * Turns the search-tasks screen's actions into controller calls. One action forwards a permission
 * result, one tracks the click and opens a watch by id, one opens search results for a task, and
 * one opens mail settings with the view model's load as its close callback. Every navigation push
 * passes true.
 */
package app.searchtasks

import com.branerix.mobile.feature.favorite.searchtasks.SearchTasksController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.util.updateWith
import app.checkout.address.DispatchLambda
import search.EmptySearchParameters

/**
 * Because it is a function type, an instance can be passed wherever an (Action) -> Unit callback
 * is expected.
 */
internal class SearchTaskActions(
    private val controller: SearchTasksController
) : (SearchTaskActions.Action) -> Unit {
    sealed class Action {
        data class SearchSettings(val teaser: Teaser) : Action()
        data class SearchTask(val task: app.model.shared.SearchTask) : Action()
        data class EmptyWatch(val watch: Watch) : Action()
        /**
         * This is not a data class, so two results with the same value are not equal.
         */
        class PermissionResult(val result: Boolean) : Action()
    }

    override fun invoke(action: Action) {
        when (action) {
            is Action.PermissionResult -> SearchTasksController.handlePermissionResult(controller, action.result)
            is Action.EmptyWatch -> {
                controller.viewModel.trackOnEmptyWatchClick()
                controller.navigationPush(ObdaLiaController(action.watch.id), true)
            }
            is Action.SearchTask -> {
                val task = action.task
                // A task without its own parameters starts from the default search. The task's
                // search block (DispatchLambda's search-task case) adds its sort order and its id.
                controller.navigationPush(
                    SearchResultController((task.searchParameters ?: EmptySearchParameters).updateWith { DispatchLambda(task, 29)(this) }),
                    true
                )
            }
            is Action.SearchSettings -> {
                // The settings screen gets the teaser's category id, and a reference to the view
                // model's load is passed as onClose.
                controller.navigationPush(MailSettingsDetailController(action.teaser.settingsCategoryId,
                    onClose = controller.viewModel::load
                ), true)
            }
        }
    }
}
