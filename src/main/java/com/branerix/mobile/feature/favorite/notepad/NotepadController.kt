/*
 * Controls the notepad tab. It builds a Compose view, reloads the view model on every attach, and
 * routes user actions through suspend helpers launched in the controller's scope. The
 * call-to-action depends on the view state: Empty switches to the Explore tab, and LoggedOut
 * starts a login that reloads on success. Toggling a favorite passes a lazily registered
 * permission launcher, and a denied result is reported to the view model.
 */
package com.branerix.mobile.feature.favorite.notepad

import android.content.Context
import androidx.compose.runtime.currentComposer
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.viewModel
import app.favorite.notepad.Empty
import app.favorite.notepad.LoggedOut
import app.favorite.notepad.NotepadContent
import app.ui.components.TabItem
import helpers.ConditionalAttributes
import kotlinx.coroutines.launch
import login.LoginOrigin
import navigation.findChronoTabController
import org.koin.core.component.inject
import permission.registerPermissionLauncher
import app.di.CatalogViewLogRepository

class NotepadController : BaseViewController() {

    val catalogViewLog: CatalogViewLogRepository by inject()
    val viewModel: NotepadViewModel by viewModel { NotepadViewModel() }
    var recommendedTrackingHandler = ConditionalAttributes()
    var lastViewedTrackingHandler = ConditionalAttributes()
    val permissionRequestLauncher by lazy {
        // This is null when no activityResultRegistry exists on first access, and lazy keeps that
        // first result, so registration happens at most once.
        activityResultRegistry?.let { it.registerPermissionLauncher(::onPermissionResult) }
    }

    init {
        title = translations.translate("mychrono24.notepad")
    }

    private fun onPermissionResult(granted: Boolean) {
        if (!granted) {
            viewModel.reportDeniedNotificationPermission()
        }
    }

    public fun onCtaButtonClick() {
        // States other than Empty and LoggedOut make the button do nothing.
        when (viewModel.getViewState().value) {
            is Empty -> {
                this.findChronoTabController()?.select(TabItem.Explore)
            }

            is LoggedOut -> {
                launch { NotepadLoginAction(this@NotepadController) }
            }

            else -> {}
        }
    }

    fun onFavoriteClicked(watch: Watch) {
        launch {
            FavoriteToggleAction(this@NotepadController, watch)
        }
    }

    override fun createView(context: Context) = createComposeView(context) {
        NotepadContent(this@NotepadController).invoke(currentComposer, 0)
    }

    override fun attachedView() {
        super.attachedView()
        // Both handlers are replaced on every attach, so whatever they held from an earlier
        // showing is dropped.
        recommendedTrackingHandler = ConditionalAttributes()
        lastViewedTrackingHandler = ConditionalAttributes()
        launch {
            NotepadLoader(this@NotepadController)
        }
    }

    override fun detachedView() {
        // executeDelete runs on every detach, before the superclass detach.
        viewModel.executeDelete()
        super.detachedView()
    }
}

/**
 * The logged-out notepad's call to action: asks for a login and, once logged in, loads the
 * notepad again.
 */
suspend fun NotepadLoginAction(controller: NotepadController) {
    // A failed login leaves the notepad as it was, without reloading.
    if (controller.login(LoginOrigin.Favorites)) {
        controller.viewModel.load()
    }
}

/**
 * Adds the watch to the notepad or removes it; asks for the notification permission when a watch
 * is added.
 */
suspend fun FavoriteToggleAction(controller: NotepadController, watch: Watch) {
    controller.toggleFavorite(
        watchId = watch.id,
        notificationPermissionLauncher = controller.permissionRequestLauncher,
    )
}

/**
 * Loads the notepad each time the screen is shown.
 */
suspend fun NotepadLoader(controller: NotepadController) {
    controller.viewModel.load()
}
