/*
 * Shows the profile screen as a Compose view and sends its actions to other controllers, either
 * pushed onto the navigation stack or shown as modals. One AddressBindingsViewModel, created on
 * first access, is shared by all of them. It is loaded on attach and again whenever a modal above
 * this screen is dismissed, and its accountDataState decides which screen name is tracked. While
 * attached, the controller waits for the session's auth state to become null and then pops to the
 * root.
 */
package com.branerix.mobile.feature.profile

import app.checkout.address.AddressBindingsViewModel
import app.checkout.address.AddressType
import app.checkout.address.ContentState
import app.checkout.address.FilterOption
import app.checkout.address.load
import android.content.Context
import com.branerix.mobile.feature.profile.email.EmailChangeNavigationController
import com.branerix.mobile.feature.profile.password.ChangePasswordNavigationController
import com.branerix.mobile.feature.profile.password.PasswordRequestNavigationController
import com.branerix.mobile.feature.profile.pin.PinNavigationController
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewController
import composeview.ComposeViewWrapper
import navigation.dismissTopModal
import navigation.showController
import app.ui.navigation.NavigationState
import navbar.createImageView
import tracking.trackScreen
import app.di.SessionRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.component.get

class ProfileController : ViewController() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must happen on a single thread.
     */
    val viewModel: AddressBindingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        vmDependenciesFactory<AddressBindingsViewModel>()
    }

    init {
        title = translations.translate("mychrono24.userData")
    }

    override fun createView(context: Context): ComposeViewWrapper {
        return createComposeView(context) {
            ProfileScreen(controller = this@ProfileController)
        }
    }

    override fun getNavBarDescriptor(): NavigationState {
        return super.getNavBarDescriptor().apply {
            // 2131231012 is the drawable resource of the nav bar icon
            setItems(listOf({ context: Context -> createImageView(context, 2131231012) }))
        }
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.load()
        trackScreen()
        // Once the session ends (a logout or the account's deletion), the profile gives way to the tab.
        launch {
            // first suspends until an emitted auth state is null, so the pop below runs at most
            // once per coroutine; if the state is already null, it runs at once.
            get<SessionRepository>().getAuthState().first { it == null }
            navigationPopToRoot(true)
        }
    }

    override fun revealedByModal(modal: ViewController) {
        super.revealedByModal(modal)
        // Coming back from a modal (an e-mail change) counts as a new view of this screen, so its data is loaded
        // and it is tracked again.
        viewModel.load()
        trackScreen()
    }

    fun trackScreen() {
        trackingRepository.trackScreen(
            screen = viewModel.accountDataState.value.run {
                // Because this when is an expression with no else branch, it must cover every
                // FilterOption, so a new option will not compile until it is mapped to a
                // TrackingScreen here.
                when (this) {
                    FilterOption.MY_ACCOUNT -> TrackingScreen.MY_ACCOUNT_DATA
                    FilterOption.PERSONAL_DATA -> TrackingScreen.MY_PERSONAL_DATA
                }
            },
        )
    }

    fun onShowPin() {
        showController(
            controller = PinNavigationController(),
            animated = true,
        )
    }

    fun onMailChange() {
        hideKeyboard()
        showController(
            controller = EmailChangeNavigationController(),
            animated = true,
        )
    }

    fun onChangeBillingAddress() {
        // Billing and delivery addresses share ChangeAddressDataController and differ only by
        // AddressType, USER here and WATCH below.
        navigationPush(
            ChangeAddressDataController(
                addressType = AddressType.USER,
            ),
            true,
        )
    }

    fun onChangeDeliveryAddress() {
        navigationPush(
            ChangeAddressDataController(
                addressType = AddressType.WATCH,
            ),
            true,
        )
    }

    fun onChangePersonalData() {
        navigationPush(ChangePersonalDataController(), true)
    }

    fun onPasswordChange() {
        hideKeyboard()
        showController(
            controller = ChangePasswordNavigationController {
                dismissTopModal()
            },
            animated = true,
        )
    }

    fun onPasswordRequest() {
        // The e-mail is read only when bindingsState holds a ContentState; while it holds any
        // other state, or if any link in the chain is null, the method returns without showing
        // anything.
        val email = (viewModel.bindingsState.value as? ContentState)?.data?.user?.contactInfo?.email
        email ?: return

        hideKeyboard()
        showController(
            controller = PasswordRequestNavigationController(
                email = email,
            ),
            animated = true,
        )
    }
}
