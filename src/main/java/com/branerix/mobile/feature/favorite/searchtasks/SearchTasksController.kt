package com.branerix.mobile.feature.favorite.searchtasks

import android.content.Context
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.viewcontroller.ViewController
import kotlinx.coroutines.launch
import permission.registerForPermissionResult
import app.searchtasks.LoadedState
import app.searchtasks.LoggedOut
import tabs.TabItem
import util.navigation

class SearchTasksController : ViewController() {

    val viewModel: SearchTaskViewModel by viewModel()

    init {
        setTitle(translations.translate("mychrono24.saved_searches"))
    }

    override fun createView(context: Context) =
        createComposeView(context) { SearchTasksContent(this@SearchTasksController) }

    fun onFavoriteClicked(watch: Watch) {
        launch { toggleFavorite(watch) }
    }

    fun onCtaButtonClick() {
        // Logged-out users go to login, and the empty state opens the Explore tab. Any other state
        // ignores the tap.
        val viewState = viewModel.getViewState().value
        if (viewState is LoggedOut) {
            launch { login() }
        } else if (viewState is LoadedState) {
            navigation?.select(TabItem.Explore)
        }
    }

    /**
     * Lazy, so the result callback is registered on first use. A grant refreshes the notification
     * flags, and a denial is counted.
     */
    val permissionRequestLauncher by lazy {

        activityResultRegistry?.registerForPermissionResult { isGranted ->
            if (isGranted) {
                viewModel.onNotificationPermissionChange()
            } else {
                viewModel.reportDeniedNotificationPermission()
            }
        }

    }

    override fun attachedView() {
        super.attachedView()
        // Runs on every attach, so returning to the screen reloads the data.
        viewModel.load()
        launch { observeState() }
        launch { observeActivity() }
    }

    override fun detachedView() {
        super.detachedView()
        // Sends pending removals when the view goes away rather than waiting for the undo timer.
        viewModel.executeDelete()
    }
}
