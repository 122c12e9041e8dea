/*
 * Builds a view model for the given funnel origin on first use. Once the view is attached, it
 * starts loading manufacturers and forwards each id emitted by the view model's event flow to
 * UpdateCustomWatchAction. The Compose screen renders that same view model instance, so the load
 * and the events act on the state it shows.
 */
package com.branerix.mobile.feature.sell.offers.add.customwatch

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.actions.ViewModelFactory
import com.branerix.mobile.viewcontroller.ViewController
import api.request.norbenia.AdsFunnelOrigin
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.obrotor.NorbeNiaListingController
import app.obrotor.UpdateCustomWatchAction

class AddAdsCustomWatchController(origin: AdsFunnelOrigin) : ViewController() {

  val viewModel: NorbeNiaListingController by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelFactory({ origin }, this, 18).invoke() as NorbeNiaListingController
  }

  init {
    title = translations.translate("private-seller.add-funnel.title")
  }

  override fun attachedView() {
    super.attachedView()

    val viewModel = viewModel
    // The load runs in viewModelScope, so it is tied to the view model's lifetime rather than to
    // this attach.
    viewModel.viewModelScope.launch { viewModel.loadManufacturers() }
    this.viewModel.eventHolder
      .onEach { listingId ->
        // The created listing's id opens its editor, and the add flow is dismissed.
        (UpdateCustomWatchAction(this, null) as suspend (Any) -> Any?).invoke(listingId)
      }
      .launchIn(this)
  }

  override fun createView(context: Context) = createComposeView(context) { AddAdsCustomWatchScreen(viewModel) }
}
