package controllers

import com.branerix.mobile.feature.web.WebViewController
import com.branerix.mobile.viewcontroller.ViewController
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Binds a web view model to its controller while the controller's view is attached: the page's
 * title becomes the controller's title, and the controller closes when the view model asks.
 */
fun bindViewModel(controller: ViewController, viewModel: WebViewController) {
    viewModel.title.filterNotNull().onEach { controller.title = it }.launchIn(controller)
    viewModel.closeFlow.filter { it }.onEach { controller.navigationPop(true) }.launchIn(controller)
}
