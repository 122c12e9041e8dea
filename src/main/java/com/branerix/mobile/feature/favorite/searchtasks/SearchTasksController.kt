/*
 * Shows the saved-search screen as a Compose view backed by SearchTaskViewModel. On attach it
 * starts loading and launches two collectors: one tracks the screen for each emitted state, and
 * the other refreshes the notification flags on every resume. On detach it asks the view model to
 * delete the removals still waiting. The CTA button leads to login when logged out, or to the
 * Explore tab when the list is empty, and permission results go back to the view model through
 * handlePermissionResult.
 */
package com.branerix.mobile.feature.favorite.searchtasks

import android.content.Context
import androidx.compose.runtime.currentComposer
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.domain.ResumeState
import com.branerix.mobile.viewcontroller.ViewController
import com.branerix.mobile.viewcontroller.viewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import login.LoginOrigin
import navigation.findChronoTabController
import permission.registerPermissionLauncher
import app.searchtasks.LoadedState
import app.searchtasks.LoggedOut
import app.searchtasks.SearchTasksContent
import app.ui.components.TabItem

class SearchTasksController : ViewController() {

    val viewModel: SearchTaskViewModel by viewModel { SearchTaskViewModel() }

    init {
        setTitle(translations.translate("mychrono24.saved_searches"))
    }

    override fun createView(context: Context) =
        createComposeView(context) { SearchTasksContent(this@SearchTasksController).invoke(currentComposer, 0) }

    fun onFavoriteClicked(watch: Watch) {
        launch { toggleFavorite(watch.id, notificationPermissionLauncher = permissionRequestLauncher) }
    }

    /**
     * The CTA does nothing in any other state, such as Initialized.
     */
    fun onCtaButtonClick() {
        val viewState = viewModel.getViewState().value
        if (viewState is LoggedOut) {
            launch { login(LoginOrigin.Favorites) }
        } else if (viewState is LoadedState) {
            findChronoTabController()?.select(TabItem.Explore)
        }
    }

    /**
     * This is lazy, so the launcher is registered on first use, for example by onFavoriteClicked.
     * It is null when no activityResultRegistry is available.
     */
    val permissionRequestLauncher by lazy {

        activityResultRegistry?.registerPermissionLauncher { isGranted ->
            handlePermissionResult(this, isGranted)
        }

    }

    override fun attachedView() {
        super.attachedView()
        // load is called before the collectors start, but its results reach the state through the
        // view model's own collectors.
        viewModel.load()
        launch { observeState() }
        launch { observeActivity() }
    }

    override fun detachedView() {
        super.detachedView()
        // Items still flagged for removal are deleted right away when the view detaches, instead
        // of waiting for the delay.
        viewModel.executeDelete()
    }

    /**
     * Tracks the screen for each state the list shows.
     */
    private suspend fun observeState() {
        // collectLatest cancels tracking of a state once a newer one arrives.
        viewModel.getViewState().collectLatest { state ->
            viewModel.trackScreen(state)
        }
    }

    /**
     * Notifications can be switched off in the system settings while the app is in the
     * background, so the list's notification flags are refreshed on every resume.
     */
    private suspend fun observeActivity() {
        findActivityState().collectLatest { state ->
            if (state == ResumeState.Resumed) {
                viewModel.onNotificationPermissionChange()
            }
        }
    }

    companion object {
        /**
         * A grant refreshes the item flags, and a denial is only counted in the permission
         * repository.
         */
        fun handlePermissionResult(controller: SearchTasksController, isGranted: Boolean) {
            if (isGranted) {
                controller.viewModel.onNotificationPermissionChange()
            } else {
                controller.viewModel.reportDeniedNotificationPermission()
            }
        }
    }
}
