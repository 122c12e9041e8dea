/*
 * Acts as the app's single root controller, which owns a modal stack and routes back presses,
 * deeplinks and launch intents. When it is created it shows an app-start controller, and that
 * controller's callback builds the tab controller and then launches intent handling. processIntent
 * reads the intent held in receivedIntent, turns it into a deeplink and calls the matching tab
 * controller method. Activity lifecycle states are pushed into a state flow that other code reads.
 * Every navigation path goes through tabController, so nothing routes until the app-start callback
 * has run.
 */
package com.branerix.mobile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.annotation.Keep
import androidx.core.net.toUri
import androidx.navigation3.runtime.NavKey
import com.branerix.mobile.feature.appstart.AppStartNavigationController
import com.branerix.mobile.feature.debug.DebugNavigationController
import com.branerix.mobile.model.domain.DeeplinkContext
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkRoute
import com.branerix.mobile.model.domain.DeeplinkContext.DeeplinkScreen
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.Referrer
import com.branerix.mobile.model.domain.ResumeState
import com.branerix.mobile.model.domain.ToastContent
import com.branerix.mobile.model.domain.ToastType
import com.branerix.mobile.util.DeeplinkNavigationException
import com.branerix.mobile.viewcontroller.ModalStackController
import com.branerix.mobile.viewcontroller.bindView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.showController
import app.imageloader.setClickAction
import app.imageloader.reportFailedNavigation
import logging.logNonfatal
import ui.openAppOrWebsite
import app.model.shared.NormeVioType

@Keep
object RootController : ModalStackController(R.layout.root_controller) {
    /**
     * Stays null until the app-start callback runs. Every use is a safe call, so earlier
     * navigation bar events are dropped and back presses reach only the modals.
     */
    internal var tabController: ChronoTabController? = null
    /**
     * Written outside this object. processIntent reads it and clears it only once tabController
     * exists.
     */
    internal var receivedIntent: Intent? = null

    private fun initTabController() {
        tabController = ChronoTabController().also {
            addChildController(it)
            // If the root view is already on screen, the tab view is added now. Otherwise
            // attachedView adds it when the view attaches.
            if (view?.isAttachedToWindow == true) it.addViewToParent()
            dismissAllModals(true)
        }
        // Handles an intent (a link or a notification that started the app) left pending.
        launch(block = processIntentCoroutine)
    }

    var debugControllerFab: FloatingActionButton? by bindView(R.id.debugControllerFab)
    var errorToastFab: FloatingActionButton? by bindView(R.id.errorToastFab)
    var successToastFab: FloatingActionButton? by bindView(R.id.successToastFab)

    @SuppressLint("StaticFieldLeak")
    private val viewModel = RootViewModel()

    /**
     * Holds Uninitialized until onActivityLifecycleEvent is first called.
     */
    private val _activityLifecycleEventState: MutableStateFlow<ResumeState> = MutableStateFlow(ResumeState.Uninitialized)
    override fun getActivityLifecycleEventState(): StateFlow<ResumeState> = _activityLifecycleEventState.asStateFlow()

    init {
        // The tab controller, and with it all intent handling, is created only from this callback.
        showController(AppStartNavigationController { initTabController() }, false)
    }

    private fun handleDebugFabs() {
        launch { tabController?.bottomNavigationBar?.selectedTab }

        launch { tabController?.currentSecondaryTab }

        setClickAction(debugControllerFab) {
            // Repeated taps while the debug controller is already shown do not stack a second
            // copy.
            if (!isShowingControllerOfClass(DebugNavigationController::class)) {
                showController(DebugNavigationController(), true)
            }
        }

        setClickAction(errorToastFab) {
            viewModel.showToast(
                GlobalToast(
                    ToastType.Error,
                    ToastContent.TextContent("This is an error message"),
                ),
            )
        }

        setClickAction(successToastFab) {
            viewModel.showToast(
                GlobalToast(
                    ToastType.Success,
                    ToastContent.TextContent("This is a success message"),
                ),
            )
        }
    }

    private fun handleDeeplinkAction(action: DeeplinkScreen) {
        // Only external URL screens open anything. Unsupported screens are ignored on purpose, and
        // every other screen type is reported as a failed navigation.
        when (action) {
            is DeeplinkScreen.ExternalUrlScreen -> context?.openAppOrWebsite(action.externalUrl, action.internalUrl)
            is DeeplinkScreen.FeatureNotSupportedScreen -> Unit
            else -> reportFailedNavigation(action)
        }
    }

    private fun handleLogout() {
        launch { viewModel.trackAuthLogoutFlow() }
    }

    override fun attachedView() {
        super.attachedView()
        tabController?.addViewToParent()
        presentModalStack()

        // A collector is launched on each attach, and every manufacturer update it receives is
        // passed to the repository's image setup.
        launch {
            viewModel.manufacturerUpdates.collect {
                viewModel.manufacturerRepository.setUpManufacturerImages(it)
            }
        }

        handleLogout()
        handleDebugFabs()
    }

    /**
     * Modals get the press first. The tab controller is asked only when no modal consumed it, and
     * with no tab controller the result is false.
     */
    override fun backPressed(): Boolean = modalBackPressed() || (tabController?.backPressed() ?: false)

    /**
     * Called for every back press of the activity; a press that no controller handles sends the
     * app to the background.
     */
    fun onBackPressed(activity: Activity) {
        if (!backPressed()) {
            activity.moveTaskToBack(true)
        }
    }

    fun onActivityLifecycleEvent(activityState: ResumeState) {
        // Assigning a value equal to the current one emits nothing, because StateFlow skips equal
        // values.
        _activityLifecycleEventState.value = activityState
    }

    override fun onHandleDeeplink(deeplink: DeeplinkContext) {
        when (deeplink.requestedRoute) {
            // Only deeplinks with no requested route are handled at the root. Any route aimed at
            // another controller is logged as a nonfatal error.
            DeeplinkRoute.NONE -> handleDeeplinkAction(deeplink.action)
            else -> logNonfatal(DeeplinkNavigationException("Failed to handle context ${deeplink.requestedRoute.value} in ${this::class.simpleName}."))
        }
    }

    fun openCompose(history: List<NavKey>) {
        // No screen in the code is opened for the navigation keys yet, and nothing emits a history.
    }

    fun onNavigationBarChange(event: NavigationBarState) {
        tabController?.onNavigationBarChange(event)
    }

    suspend fun processIntent() {
        // Returns before clearing receivedIntent, so an intent that arrives before the tab
        // controller exists stays pending for the call that initTabController launches.
        val tabController = tabController ?: return
        val intent = receivedIntent ?: return
        // The intent is cleared before it is handled, so a second call does not process it again.
        receivedIntent = null

        intent.data?.let {
            // The intent's data URI, when present, feeds tracking before the deeplink is parsed.
            trackingRepository.initFromIntent(it)
        }

        intent.getStringExtra("trackingLabel")?.let {
            trackingRepository.trackAppOpenFromNotification(it)
        }

        // The notification id, when present, is passed on to clear that entry from the inbox.
        intent.getStringExtra("chronoNotificationId")?.apply {
            viewModel.clearNotificationInbox(this)
        }

        val deeplink = toDeeplink(intent)
        // An intent without a recognised deeplink counts as a direct app open
        trackingRepository.referrer = if (deeplink == SearchAction.Unknown) Referrer.Direct else Referrer.NonDirect

        when (deeplink) {
            is HomeDeepLink -> tabController.goToHome()
            is MessengerDeepLink ->
                tabController.showMessenger(deeplink.communicationId)
            is SavedSearchDeepLink ->
                tabController.showSavedSearch()
            is ManufacturersDeepLink ->
                tabController.showManufacturer()
            is LorsaNexDeepLink ->
                tabController.showLorsaNex()
            is LorsaNexCamDeepLink ->
                tabController.showLorsaNexCam()
            is NormeVioDetails ->
                tabController.showNormeVioItem(deeplink.watchId)
            is NormeVioOwnedWatches -> {
                // The owned-watches case sets the NormeVio type and then goes to the tab, the same
                // two steps as the followed case with a different type.
                tabController.selectNormeVioType(NormeVioType.Owns)
                tabController.goToNormeVio()
            }
            is NormeVioFollowedWatches -> {
                tabController.selectNormeVioType(NormeVioType.Followed)
                tabController.goToNormeVio()
            }
            is SearchAction.Unknown -> {
                // An unrecognised intent is passed on only when it is ACTION_VIEW with a data URI.
                // A plain launcher intent, for example, stops after the tracking steps above.
                if (intent.action == Intent.ACTION_VIEW) {
                    intent.data?.let {
                        viewModel.handleAppReturn(it)
                    }
                }
            }
            is SearchWithParams -> {
                // The deeplink object is changed in place: the saved-search lookup fills searchId
                // before the same object is passed to showSearch.
                deeplink.searchId = viewModel.findSavedSearch(deeplink.searchCode)
                tabController.showSearch(deeplink)
            }
            is SearchFilter -> {
                tabController.showSearch(deeplink)
            }
            is ShowSearchResult -> {
                // Search results and ObdaLia links both record their tracking label as a marketing
                // event before navigating.
                viewModel.trackMarketingEvent(deeplink.trackingLabel)
                tabController.showSearch(deeplink)
            }
            is ObdaLiaNavAction -> {
                viewModel.trackMarketingEvent(deeplink.trackingLabel)
                tabController.showObdaLia(
                    deeplink.watchId,
                    deeplink.hotLabel,
                )
            }
            is CheckoutDetails -> {
                tabController.showCheckoutDetails(deeplink.checkoutUrl)
            }
            is OpenExternalUrlDeepLink -> {
                // appUrl may be null and is passed as a null Uri, while websiteUrl is always
                // converted.
                context?.openAppOrWebsite(
                    deeplink.appUrl?.toUri(),
                    deeplink.websiteUrl.toUri(),
                )
            }
        }
    }
}
