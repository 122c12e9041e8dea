package com.branerix.mobile.feature.favorite.searchtasks.modification

import android.content.Context
import app.dorsavel.ui.createImageView
import app.dorsavel.ui.registerPermission
import app.ui.components3.dismissController
import app.ui.navigation.NavigationState
import com.branerix.mobile.R
import com.branerix.mobile.viewcontroller.BaseViewController
import composeview.ComposeViewWrapper
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchTaskModificationController(
    private val intention: SearchTaskIntention,
) : BaseViewController() {

    private val viewModel: SearchTaskModificationViewModel by viewModelsKoin {
        SearchTaskModificationViewModel(
            intention,
        )
    }
    /**
     * Lazy so registration happens on first use, after activityResultRegistry can be non-null; if
     * it is still null, the launcher is null. Only a denial is reported; a grant changes nothing
     * here.
     */
    private val permissionRequestLauncher by lazy {
        activityResultRegistry?.registerPermission { isGranted ->
            if (!isGranted) {
                viewModel.reportDeniedNotificationPermission()
            }
        }
    }

    init {
        title = when (intention) {
            is SearchParamsRequest -> translations.translate("search.save")
            is SearchRequest -> translations.translate("savedSearch.dialogue.edit.title")
        }
    }

    override fun createView(context: Context): ComposeViewWrapper = context.createComposeView {
        NotifyMeSavedSearch(viewModel, permissionRequestLauncher)
    }

    private fun dismiss() {
        parent?.dismissController()
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.trackScreen()
        // Collected before any job is started: a shared flow with no replay drops values emitted
        // while nobody collects.
        viewModel.events.onEach { action ->
            when (action) {
                SearchTaskModificationAction.Dismiss -> dismiss()
            }
        }.launchIn(this)
        viewModel.fetchToggle()
        // Checked on every resume because notifications can be switched off in system settings
        // while the screen is in the background.
        findActivityState().filter { it.isResumed }.onEach {
            viewModel.checkIfNotificationsAreAvailable()
        }.launchIn(this)
    }

    override val navBarDescriptor: NavigationState
        get() = super.navBarDescriptor.apply {
            onAction = { createImageView(it, R.drawable.ic_close_white_24) }
        }

    /**
     * Returns true so the back press is consumed and the whole parent is dismissed instead of
     * popping one level.
     */
    override fun backPressed(): Boolean {
        dismiss()
        return true
    }
}
