package com.branerix.mobile.feature.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.collectAsState
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.model.domain.globalSave
import com.branerix.mobile.viewcontroller.ViewController
import kotlinx.coroutines.launch
import org.koin.core.component.get
import navbar.createTextButton
import tracking.trackScreen
import app.checkout.address.ChangePersonalDataViewModel

class ChangePersonalDataController : ViewController() {
	
	val viewModel: ChangePersonalDataViewModel by viewModel {
		// Resolved on first access and kept with this controller; its repositories come from Koin.
		ChangePersonalDataViewModel(get(), get(), get(), get())
	}
	
	init {
		title = translations.translate("user.data.personal-data")
	}
	
	override fun createView(context: Context) = createComposeView(context) {
		ChangePersonalDataView(
			viewState = viewModel.viewState.collectAsState().value,
			onFirstNameChanged = viewModel::onFirstNameChanged,
			onLastNameChanged = viewModel::onLastNameChanged,
			onContactSupportClicked = ::contactSupport,
			translations = translations
		)
	}
	
	private fun trackScreen() {
		// set screen
		trackingRepository.trackScreen(TrackingScreen.CHANGE_PERSONAL_DATA)
	}
	override fun attachedView() {
		super.attachedView()
		trackScreen()
		// observe the data and react to the events
		launch {
			// Any event pops this screen, whatever its payload.
			viewModel.refreshFlow.collect {
				navigationPop(true)
			}
		}
	}
	fun contactSupport() {
		// Returns early when there is no user data; without an email no mail is offered.
		val user = viewModel.getUserData() ?: return
		val email = user.contactInfo.email
		if (email != null) {
			val intent = Intent("android.intent.action.SENDTO")
			// The subject is encoded so that spaces and the @ of the email survive inside the
			// mailto query.
			intent.data = Uri.parse("mailto:namechange@mail.example?subject=" + Uri.encode("Change request from $email"))
			// Nothing starts while the controller has no context.
			context?.startActivity(Intent.createChooser(intent, ""))
		}
	}
	override fun getNavBarDescriptor() =
		super.getNavBarDescriptor().apply {
			onAction = { createTextButton(it, commonCancel(translations)) { } }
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
