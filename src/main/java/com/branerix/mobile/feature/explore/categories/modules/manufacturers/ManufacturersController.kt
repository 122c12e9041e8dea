/*
 * Shows all manufacturers in a Compose screen. Picking one pushes a controller for that
 * manufacturer's models, and the second callback pushes a search with empty parameters. Each
 * attach records the top manufacturers screen.
 */
package com.branerix.mobile.feature.explore.categories.modules.manufacturers

import android.content.Context
import android.view.ViewGroup
import com.branerix.mobile.feature.explore.categories.modules.manufacturersmodels.ManufacturersModelsController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.BaseViewController
import app.manufacturer.ManufacturerViewModel
import search.EmptySearchParameters
import tracking.trackScreen

class ManufacturersController : BaseViewController() {

  /**
   * Built on first access without locking, so createView and attachedView must run on one thread.
   */
  val viewModel by lazy(LazyThreadSafetyMode.NONE) { ManufacturerViewModel() }

  init {
    titleKey = "startPage.all.manufacturers"
  }

  override fun createView(context: Context): ViewGroup =
    createComposeView(context) {
      AllManufacturersScreenContent(
        viewModel,
        { manufacturer -> navigationPush(ManufacturersModelsController(manufacturer), true) },
        { navigationPush(SearchResultController(EmptySearchParameters), true) },
      )
    }

  override fun attachedView() {
    super.attachedView()
    viewModel.trackingRepository.trackScreen(TrackingScreen.TOP_MANUFACTURERS)
  }

}
