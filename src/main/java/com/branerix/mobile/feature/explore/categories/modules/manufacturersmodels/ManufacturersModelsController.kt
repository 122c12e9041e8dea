/*
 * Hosts the models screen for one manufacturer. Its view model is created through ViewModelLazy
 * from the manufacturer passed to the constructor, and it records the models screen on every
 * attach.
 */
package com.branerix.mobile.feature.explore.categories.modules.manufacturersmodels

import android.content.Context
import androidx.compose.runtime.Composable
import android.view.ViewGroup
import com.branerix.mobile.model.api.response.SearchManufacturer
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.ViewModelLazy
import app.manufacturers.state.ManufacturersModelsScreenContent

class ManufacturersModelsController(manufacturer: SearchManufacturer) : BaseViewController() {

  val viewModel: ManufacturersModelsViewModel by ViewModelLazy(
    { ManufacturersModelsViewModel(manufacturer) },
    { this }
  )


  init {
    titleKey = "startPage.all.models"
  }

  override fun createView(context: Context): ViewGroup =
      createComposeView(context) {
        (ManufacturersModelsScreenContent(this@ManufacturersModelsController) as @Composable () -> Unit)()
      }

  override fun attachedView() {
    super.attachedView()
    viewModel.trackScreen()
  }


}
