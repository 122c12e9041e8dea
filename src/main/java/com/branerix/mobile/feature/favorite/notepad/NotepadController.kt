package com.branerix.mobile.feature.favorite.notepad

import android.content.Context
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.viewcontroller.BaseViewController
import helpers.ConditionalAttributes
import helpers.findChronoTabController
import kotlinx.coroutines.launch
import navigation.TabItem
import notepad.NotepadState
import permissions.registerPermissionRequest
import app.di.CatalogViewLogRepository

class NotepadController : BaseViewController(0, 3, false) {

    val catalogViewLog: CatalogViewLogRepository by inject()
    val viewModel by vm<NotepadViewModel>()
    var recommendedTrackingHandler = ConditionalAttributes()
    var lastViewedTrackingHandler = ConditionalAttributes()
    /**
     * This is lazy so the registry is read on first use. It stays null if no registry is available
     * then.
     */
    val permissionRequestLauncher by lazy {
        activityResultRegistry?.let { registerPermissionRequest(it, ::onPermissionResult) }
    }

    init {
        title = translations.translate("mychrono24.notepad")
    }

    private fun onPermissionResult(granted: Boolean) {
        // Only a denial is reported; a grant needs no follow-up here.
        if (!granted) {
            viewModel.reportDeniedNotificationPermission()
        }
    }

    public fun onCtaButtonClick() {
        // The CTA acts only in the Empty and LoggedOut states. In any other state a click does
        // nothing.
        when (viewModel.viewState.value) {
            is NotepadState.Empty -> {
                this.findChronoTabController()?.select(TabItem.Explore)
            }

            is NotepadState.LoggedOut -> {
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
        NotepadContent(this@NotepadController)
    }

    override fun attachedView() {
        super.attachedView()
        // The tracking handlers are replaced on every attach, so conditions met during an earlier
        // display do not carry over.
        recommendedTrackingHandler = ConditionalAttributes()
        lastViewedTrackingHandler = ConditionalAttributes()
        launch {
            NotepadLoader(this@NotepadController)
        }
    }

    override fun detachedView() {
        // Pending deletions are carried out before the view is detached by super.
        viewModel.executeDelete()
        super.detachedView()
    }
}
