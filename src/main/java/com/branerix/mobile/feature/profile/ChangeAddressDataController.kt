package com.branerix.mobile.feature.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.model.domain.globalSave
import com.branerix.mobile.viewcontroller.ViewController
import kotlinx.coroutines.launch
import navbar.createTextButton
import tracking.trackScreen
import userdata.ChangeAddressType
import app.checkout.address.ChangeAddressViewModel
import userdata.ChangeAddressViewModelFactory

internal class ChangeAddressDataController(private val addressType: ChangeAddressType) : ViewController() {
	
	/**
	 * Resolved on first access. The provider returns this controller's existing instance, and the
	 * factory with addressType only runs when there is none.
	 */
	val viewModel: ChangeAddressViewModel by lazy(LazyThreadSafetyMode.NONE) {
		ViewModelProvider(this, ChangeAddressViewModelFactory(addressType))[ChangeAddressViewModel::class.java]
	}
	init {
		title = addressType.title.get(translations)
	}
	
	override fun createView(context: Context) = createComposeView(context) {
		ChangeAddressView(
			addressType = addressType,
			viewState = viewModel.viewState.collectAsState().value,
			onAddressLine1Changed = viewModel::onAddressLine1Changed,
			onAddressLine2Changed = viewModel::onAddressLine2Changed,
			onZipCodeChanged = viewModel::onZipCodeChanged,
			onCityChanged = viewModel::onCityChanged,
			onCountryCodeChanged = viewModel::onCountryCodeChanged,
			onEditSavedAddressClick = viewModel::onEditSavedAddressClick,
			onCitySuggestionsUpdate = viewModel::onCitySuggestionsUpdate,
			onLoadCountryStates = viewModel::onLoadCountryStates,
			onCitySuggestionsReset = viewModel::resetCitySuggestions,
			onContactSupportClicked = ::contactSupport,
			translations = translations
		)
	}
	
	// each address type is tracked as its own screen
	private fun trackScreen() = when (addressType) {
		ChangeAddressType.BILLING -> trackingRepository.trackScreen(TrackingScreen.CHANGE_BILLING_ADDRESS)
		ChangeAddressType.SHIPPING -> trackingRepository.trackScreen(TrackingScreen.CHANGE_SHIPPING_ADDRESS)
	}
	override fun attachedView() {
		super.attachedView()
		trackScreen()
		// observe the data and react to the events
		launch {
			// Any event pops this screen, whatever its payload.
			viewModel.events.collect {
				router.popController(this@ChangeAddressDataController)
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
	override fun getNavBarDescriptor() =
		super.getNavBarDescriptor().apply {
			onNavItemClicked = { createTextButton(it, commonCancel(translations)) { } }
			setItems(listOf({ context: Context ->
				createTextButton(context, globalSave(translations)) {
					// The keyboard is hidden before saving, since a resulting event may pop this
					// screen.
					hideKeyboard()
					viewModel.save()
				}
			}))
		}
}
