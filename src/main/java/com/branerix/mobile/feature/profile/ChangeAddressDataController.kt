package com.branerix.mobile.feature.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.runtime.currentComposer
import app.screens.ScreenContentLambda
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.model.domain.globalSave
import com.branerix.mobile.viewcontroller.ViewController
import kotlinx.coroutines.launch
import org.koin.core.component.get
import navbar.createTextButton
import tracking.trackScreen
import app.checkout.address.AddressType
import app.checkout.address.ChangeAddressViewModel

internal class ChangeAddressDataController(private val addressType: AddressType) : ViewController() {
	
	/**
	 * Resolved on first access and kept with this controller; its repositories come from Koin.
	 */
	val viewModel: ChangeAddressViewModel by viewModel {
		ChangeAddressViewModel(addressType, get(), get(), get())
	}
	init {
		title = translations.translate(addressType.titleKey)
	}
	
	override fun createView(context: Context) = createComposeView(context) {
		// The screen is case 2 of the screens' shared content.
		ScreenContentLambda(this, 2).invoke(currentComposer, 0)
	}
	
	// each address type is tracked as its own screen
	private fun trackScreen() = when (addressType) {
		AddressType.USER -> trackingRepository.trackScreen(TrackingScreen.CHANGE_BILLING_ADDRESS)
		AddressType.WATCH -> trackingRepository.trackScreen(TrackingScreen.CHANGE_DELIVERY_ADDRESS)
	}
	override fun attachedView() {
		super.attachedView()
		trackScreen()
		// observe the data and react to the events
		launch {
			// Any event pops this screen, whatever its payload.
			viewModel.refreshEventsFlow.collect {
				navigationPop(true)
			}
		}
	}
	fun contactSupport() {
		val session = viewModel.sessionRepository.getAuthState().value
		// Nothing happens without a signed-in user, and nothing happens when that user has no
		// email.
		val user = session?.user ?: return
		val email = user.contactInfo.email
		if (email != null) {
			val intent = Intent("android.intent.action.SENDTO")
			// The subject is encoded so that spaces and the @ of the email survive inside the
			// mailto query.
			intent.data = Uri.parse("mailto:namechange@mail.example?subject=" + Uri.encode("Change request from $email"))
			// The chooser lets the user pick a mail app. Nothing starts while the controller has
			// no context.
			context?.startActivity(Intent.createChooser(intent, ""))
		}
	}
	/** Saves the address, as the nav bar's save button does; the refresh event then pops this screen. */
	fun setShippingInfoAndBack(view: View) {
		hideKeyboard()
		viewModel.loadState()
	}
	override fun getNavBarDescriptor() =
		super.getNavBarDescriptor().apply {
			onAction = { createTextButton(it, translations.commonCancel()) { } }
			setItems(listOf({ context: Context ->
				createTextButton(context, translations.globalSave()) {
					// The keyboard is hidden before saving, since a resulting event may pop this
					// screen.
					hideKeyboard()
					viewModel.loadState()
				}
			}))
		}
}
