/*
 * Shows the watch collection as a Compose screen whose view model is created on first access. The
 * view model's visibility flag follows attach and detach. Collections are observed again on attach
 * and when a details or authentication modal closes. The nav bar's add button, or a direct call to
 * addNormeVioItem, records an analytics event and then opens the add flow as a modal, logging the
 * user in first when needed.
 */
package com.branerix.mobile.feature.normevio.show.overview

import android.content.Context

import app.messenger.contracts.NormeVioItem as AddWatchClickOrigin

import com.branerix.mobile.feature.auth.AuthenticationNavigationController
import com.branerix.mobile.feature.normevio.add.AddNormeVioItemNavigationController
import com.branerix.mobile.feature.normevio.add.entrypoint.AddNormeVioItemEntryPointController
import com.branerix.mobile.feature.normevio.show.details.ShowNormeVioItemDetailsController
import com.branerix.mobile.model.domain.LoginState
import com.branerix.mobile.model.domain.TrackingEvent
import com.branerix.mobile.viewcontroller.ViewController

import login.LoginOrigin
import app.model.shared.CollectionKind as WatchCollectionEntryPoint
import app.model.shared.NormeVioType

import app.analytics.AnalyticsTracker

import kotlinx.coroutines.launch

import navbar.NavBarDescriptor

import navigation.presentModal

import app.lifecycle.NormeVioOverviewViewModel
import app.lifecycle.ViewModelFactory

import widgets.iconButton

public final class ShowNormeVioOverviewController : ViewController() {
    /**
     * The view model is built on first access by the factory and cast to
     * NormeVioOverviewViewModel. LazyThreadSafetyMode.NONE skips locking, so that first access is
     * expected from a single thread.
     */
    val viewModel: NormeVioOverviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelFactory(this, 0).invoke() as NormeVioOverviewViewModel
    }

    init {
        title = translations.translate("watch-collection.title")
    }

    override fun createView(context: Context) =
        this.createComposeView(context) { ShowNormeVioOverviewScreen() }

    fun addNormeVioItem(addWatchClickOrigin: AddWatchClickOrigin = AddWatchClickOrigin.Default) {
        val viewModel = viewModel
        // An empty collection gives a null category, so the event below falls back to AddWatch.
        val collectionType = if (!viewModel.isEmpty()) {
            viewModel.selectedCategory.value
        } else {
            null
        }
        val trackingRepository = viewModel.trackingHelper.trackingRepository
        // Ordinal 1 always tracks AddWatch. Ordinals 0 and 2 depend on the category: for example,
        // Followed gives AddWishlistWatch and any other category gives AddWatch. Any other ordinal
        // throws NoWhenBranchMatchedException.
        when (addWatchClickOrigin.ordinal) {
            1 -> (trackingRepository as AnalyticsTracker).trackEvent(TrackingEvent.AddWatch) { }
            0, 2 -> {
                val event = when (collectionType) {
                    NormeVioType.Followed -> TrackingEvent.AddWishlistWatch
                    else -> TrackingEvent.AddWatch
                }
                (trackingRepository as AnalyticsTracker).trackEvent(event) { }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // The entry point tells the add flow whether it started from an empty collection
        // (NormeVioEmptyState) or a populated one (NormeVio).
        val addNormeVioItemEntryPointController = AddNormeVioItemEntryPointController(
            if (viewModel.isEmpty()) WatchCollectionEntryPoint.NormeVioEmptyState else WatchCollectionEntryPoint.NormeVio
        )

        presentModal(AddNormeVioItemNavigationController(addNormeVioItemEntryPointController), true)
    }

    /**
     * The boolean result decides whether the nav bar goes on to addNormeVioItem after login.
     */
    suspend fun login(): Boolean = login(LoginOrigin.NormeVio)

    /**
     * Overwriting the selected category also changes which tracking event addNormeVioItem picks.
     */
    fun forceSelectCollectionType(collectionType: NormeVioType) {
        this.viewModel.selectedCategory.value = collectionType
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.visibilityState.value = true
        // Observation starts again on every attach, after visibility is set to true.
        viewModel.observeCollections()
    }

    override fun detachedView() {
        super.detachedView()
        // Only the visibility flag is cleared here; the next attach restarts observation.
        viewModel.visibilityState.value = false
    }

    override fun getNavBarDescriptor(): NavBarDescriptor {
        return super.getNavBarDescriptor().apply {
            setItems(listOf { context: Context ->
                // Add button: logged-in users add directly, others log in first
                iconButton(context, 2131231244) {
                    val userSession = viewModel.sessionRepository
                    if (userSession.isLoggedIn()) {
                        addNormeVioItem()
                    } else {
                        // login suspends, so it runs in a coroutine, and the add flow opens only
                        // if login returns true.
                        launch {
                            if (login()) addNormeVioItem()
                        }
                    }
                }
            })
        }
    }

    override fun revealedByModal(modal: ViewController) {
        super.revealedByModal(modal)
        // Closing a details or authentication modal can change the collection, so it is observed
        // again. Other modals leave it as is.
        if (modal is ShowNormeVioItemDetailsController || modal is AuthenticationNavigationController) viewModel.observeCollections()
    }
}
