/*
 * Hosts the top models Compose screen. Its view model is built through ViewModelLazy with three
 * repositories from Koin, and every attach records the top models screen.
 */
package com.branerix.mobile.feature.explore.categories.modules.topmodels

import android.content.Context
import android.view.ViewGroup
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.ViewModelLazy
import app.ui.screens.WatchScreens
import com.branerix.mobile.model.util.ViewActionHandler

class TopModelsController : BaseViewController() {

  init {
    titleKey = "startPage.topModels"
  }

  // Repositories are resolved from the root Koin scope
  val viewModel: TopModelsViewModel by ViewModelLazy(
    { TopModelsViewModel(getKoin().get(), getKoin().get(), getKoin().get()) },
    { this }
  )

  override fun createView(context: Context): ViewGroup {
    // The view model and a ViewActionHandler for this controller are passed to the shared
    // TopModels screen.
    return createComposeView(context) { WatchScreens.TopModels(viewModel, ViewActionHandler(this, 14)) }
  }

  override fun attachedView() {
    super.attachedView()
    viewModel.trackScreen()
  }
}
