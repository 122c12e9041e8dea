/*
 * Shows the notification inbox as a Compose screen. It feeds the view model's state into
 * NotificationListView and sends button and item clicks back to the view model. The screen view is
 * tracked each time the view attaches.
 */
package com.branerix.mobile.feature.mychrono.notificationinbox

import android.content.Context
import androidx.compose.runtime.collectAsState
import com.branerix.mobile.viewcontroller.ViewController
import com.branerix.mobile.viewcontroller.ViewModelLazy

class NotificationInboxController : ViewController() {
	
	val viewModel: NotificationInboxViewModel by ViewModelLazy({ NotificationInboxViewModel() }, { this })
	
	init {
		title = translations.translate("notification-inbox.title")
	}
	
	override fun createView(context: Context) = createComposeView(context) {
		NotificationListView(
			translations = translations,
			viewState = viewModel.viewState.collectAsState().value,
			onButtonClick = viewModel::onButtonClick,
			onProductClick = viewModel::onItemClick
		)
	}
	
	override fun attachedView() {
		super.attachedView()
		viewModel.trackScreen()
	}
}
