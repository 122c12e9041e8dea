/*
 * Drives the My Chrono screen. The Compose view renders the view model's uiState and sends clicks
 * back to handlers here, and most of those handlers push other controllers. Pushes marked as
 * needing login go through pushControllers, which checks the login flag and asks the user to log
 * in first when needed. On attach, the controller tracks the screen, loads the teaser, fetches
 * buyer protection, and refreshes the nav bar on every state change, so the inbox item shows only
 * while the user is logged in.
 */
package com.branerix.mobile.feature.mychrono

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.imageloader.showAuthentication
import com.branerix.mobile.feature.checkouts.CheckoutsController
import com.branerix.mobile.feature.debug.DebugNavigationController
import com.branerix.mobile.feature.explore.youtube.VideosTabActions
import com.branerix.mobile.feature.info.InfoController
import com.branerix.mobile.feature.messenger.detail.MessengerDetailController
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewController
import com.branerix.mobile.feature.mychrono.notificationinbox.NotificationInboxController
import com.branerix.mobile.feature.profile.ProfileController
import com.branerix.mobile.feature.settings.SettingsController
import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailController
import com.branerix.mobile.feature.support.SupportController
import com.branerix.mobile.feature.web.WebController
import com.branerix.mobile.model.api.response.BuyerProtectionEntry
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.viewcontroller.NavigationController
import com.branerix.mobile.viewcontroller.ViewController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.model.shared.LoginSource
import mychronostate.CategoryId
import mychronostate.CategoryItem
import navbar.NavBarDescriptor
import navbaritems.createItemView
import navigation.showModal
import org.koin.core.component.get

class MyChronoController : ViewController() {

	/**
	 * The view model is resolved from Koin on first access, and this lazy does no locking.
	 */
	val viewModel: MyChronoViewModel by lazy(LazyThreadSafetyMode.NONE) {
		get<MyChronoViewModel>()
	}

	init {
		title = translations.translate("myChrono24.title")
	}

	override fun createView(context: Context) = createComposeView(context) {
		val uiState by viewModel.uiState.collectAsState()
		MyChronoContent(
			contentState = uiState,
			onCategoryItemClick = ::onCategoryItemClick,
			onLoginClick = ::onLogin,
			onProfileHeaderClick = ::onProfileHeaderClick,
			onShowNotificationInboxClick = ::onShowNotificationInbox,
			onTeaserCloseClick = ::onTeaserCloseClick,
			onTeaserOpenClick = ::onTeaserOpenClick,
		)
	}

	fun onCategoryItemClick(item: CategoryItem) {
		// The when has no else branch, so any new CategoryId needs a branch added here before the
		// code compiles.
		val controller = when (item.id) {
			CategoryId.Checkout -> CheckoutsController()
			CategoryId.Messenger -> MessengerOverviewController()
			CategoryId.Settings -> SettingsController()
			CategoryId.Support -> SupportController()
			CategoryId.Info -> InfoController()
			CategoryId.DebugNavigation -> DebugNavigationController()
		}

		// DebugNavigationController is presented modal
		val modalController = controller.takeUnless { it is DebugNavigationController }

		// modalController is null only for DebugNavigationController, which is shown modally
		// without any login check. Every other controller is pushed and follows item.needsLogin.
		if (modalController != null) {
			pushController(needsLogin = item.needsLogin, controller = modalController)
		} else {
			controller.showModal(true)
		}
	}

	fun onLogin() {
		showAuthentication(LoginSource.Direct)
	}

	fun onProfileHeaderClick() {
		// The profile always requires login and reports the Direct origin instead of the default
		// navigation origin.
		pushController(needsLogin = true, controller = ProfileController(), origin = LoginSource.Direct)
	}

	private fun onShowNotificationInbox() {
		// The view model is told about the click before the push, so this happens even when the
		// user is then sent to log in.
		viewModel.onShowInboxClick()
		pushController(needsLogin = true, controller = NotificationInboxController())
	}

	fun onTeaserCloseClick(teaser: Teaser) {
		viewModel.dismissTeaser(teaser)
	}

	fun onTeaserOpenClick(teaser: Teaser) {
		navigationPush(
			MailSettingsDetailController(
				categoryId = teaser.settingsCategoryId,
				onClose = { launch { viewModel.loadTeaser() } },
			),
			true,
		)
	}

	fun showMessenger(communicationId: Long?) {
		// Both null and 0 mean there is no specific conversation, so either one opens the
		// overview.
		if (communicationId != null && communicationId != 0L) {
			pushController(needsLogin = true, controller = MessengerDetailController(communicationId))
		} else {
			pushController(needsLogin = true, controller = MessengerOverviewController())
		}
	}

	fun showCheckoutDetails(checkoutUrl: String?) {
		// The checkouts list always goes first, so a detail page is pushed on top of it.
		val controllers = mutableListOf<ViewController>(CheckoutsController())
		if (checkoutUrl != null) {
			// drop the leading slash when the base url already ends with one
			val baseUrl = viewModel.urlRepository.baseUrl().toString()
			// Example: when the base url ends with "/", "/checkout/5" becomes "checkout/5";
			// otherwise it stays unchanged.
			val url = if (baseUrl.endsWith("/")) checkoutUrl.removePrefix("/") else checkoutUrl
			// navigate forward
			controllers.add(WebController(Uri.parse(url)))
		}
		pushControllers(needsLogin = true, controllers = controllers)
	}

	/* Helpers */

	private fun pushController(
		needsLogin: Boolean,
		controller: ViewController,
		origin: LoginSource = LoginSource.MyChronoNavigation,
	): Unit = pushControllers(needsLogin, listOf(controller), origin)

	/**
	 * When login is needed, the login flag is read inside a launched coroutine at that moment. If
	 * the user is logged out, authentication is shown and the controllers are pushed from its
	 * completion callback.
	 */
	private fun pushControllers(
		needsLogin: Boolean,
		controllers: List<ViewController>,
		origin: LoginSource = LoginSource.MyChronoNavigation,
	) {
		if (needsLogin) {
			launch {
				if (!viewModel.uiState.value.isUserLoggedIn) {
					showAuthentication(origin) {
						navigationPushMultiple(controllers, animated = true)
					}
				} else {
					navigationPushMultiple(controllers, animated = true)
				}
			}
			// The early return stops the unconditional push below from pushing a second time.
			return
		}
		navigationPushMultiple(controllers, animated = true)
	}

	override fun attachedView() {
		super.attachedView()
		trackScreen()
		// The two loads run in separate coroutines, so neither one waits for the other.
		launch {
			viewModel.loadTeaser()
		}
		launch {
			// The first pending buyer protection entry opens its page (VideosTabActions case 2).
			viewModel.fetchBuyerProtection(VideosTabActions(2) as (BuyerProtectionEntry) -> Unit)
		}
		// A StateFlow emits its current value first, so the nav bar also updates right away. The
		// collection is tied to this controller's scope.
		viewModel.uiState
			.onEach { updateNavBar() }
			.launchIn(this)
	}

	override fun getNavBarDescriptor(): NavBarDescriptor = super.getNavBarDescriptor().apply {
		val notificationItem = { ctx: Context ->
			createItemView(ctx) {
				NotificationInboxIcon(onClick = ::onShowNotificationInbox)
			}
		}
		// The inbox item is added only while the user is logged in, so the list has either zero
		// items or one. This is evaluated each time the descriptor is built.
		setItems(listOfNotNull(notificationItem.takeIf { viewModel.uiState.value.isUserLoggedIn }))
	}

	private fun updateNavBar() {
		(parent as? NavigationController)?.updateNavigationBar()
	}

	override fun revealedByModal(modal: ViewController) {
		super.revealedByModal(modal)
		// Tracking happens only once the view exists.
		if (view != null) {
			trackScreen()
		}
	}

	private fun trackScreen() = viewModel.trackScreen()
}
