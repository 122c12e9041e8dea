/*
 * Shows a Compose screen that saves a new search task or edits an existing one, and the intention
 * picks the title. The screen renders SearchTaskModificationContent over a view model built from
 * the same intention. Once the view is attached, it tracks the screen, starts loading the mail
 * toggle, closes on Dismiss events and re-checks notification availability each time the activity
 * resumes. A lazily registered permission launcher reports refusals to the view model. Back press
 * and Dismiss both close the parent controller.
 */
package com.branerix.mobile.feature.favorite.searchtasks.modification

import android.content.Context
import app.searchtask.modification.SearchParamsRequest
import app.searchtask.modification.SearchRequest
import app.searchtask.modification.SearchTaskIntention
import app.searchtask.modification.SearchTaskModificationAction
import app.searchtask.modification.SearchTaskModificationContent
import app.browser.di.SellActionHandler
import app.ui.navigation.NavigationState
import com.branerix.mobile.R
import com.branerix.mobile.model.domain.ResumeState
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.viewModel
import navbar.createImageView
import navigation.dismissController
import permission.registerPermissionLauncher
import composeview.ComposeViewWrapper
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchTaskModificationController(
    private val intention: SearchTaskIntention,
) : BaseViewController() {

    val viewModel: SearchTaskModificationViewModel by viewModel {
        SearchTaskModificationViewModel(
            intention,
        )
    }
    /**
     * The launcher is created on first access, and it is null when activityResultRegistry is null;
     * only a refusal is forwarded, and a grant is ignored here.
     */
    val permissionRequestLauncher by lazy {
        activityResultRegistry?.registerPermissionLauncher { isGranted ->
            if (!isGranted) {
                viewModel.reportDeniedNotificationPermission()
            }
        }
    }

    init {
        // The `when` covers both intention kinds without an else, so adding a kind forces a new
        // title here.
        title = when (intention) {
            is SearchParamsRequest -> translations.translate("search.save")
            is SearchRequest -> translations.translate("savedSearch.dialogue.edit.title")
        }
    }

    override fun createView(context: Context): ComposeViewWrapper = context.createComposeView {
        SearchTaskModificationContent(viewModel, SellActionHandler(this, 16, context))
    }

    private fun dismiss() {
        // Closing goes through the parent, so nothing happens when there is no parent.
        parent?.dismissController()
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.trackScreen()
        // Both collections run in this controller's scope; actions other than Dismiss are ignored
        // here.
        viewModel.events.onEach { action ->
            when (action) {
                SearchTaskModificationAction.Dismiss -> dismiss()
                else -> {}
            }
        }.launchIn(this)
        viewModel.fetchToggle()
        // The check repeats on every resume, for example after returning from system settings, and
        // it can only switch push off.
        findActivityState().filter { it == ResumeState.Resumed }.onEach {
            viewModel.checkIfNotificationsAreAvailable()
        }.launchIn(this)
    }

    override fun getNavBarDescriptor(): NavigationState =
        super.getNavBarDescriptor().apply {
            onAction = { createImageView(it, R.drawable.ic_close_white_24) }
        }

    /**
     * Returning true consumes the back press after closing.
     */
    override fun backPressed(): Boolean {
        dismiss()
        return true
    }
}
