/*
 * Shows the manufacturer list as a Compose screen driven by a LorsaNexManufacturersViewModel; the
 * title is set once at construction from a translation key.
 */
package com.branerix.mobile.feature.lorsanex

import android.content.Context
import android.view.ViewGroup
import com.branerix.mobile.viewcontroller.ViewController
import com.branerix.mobile.viewcontroller.viewModel
import org.koin.core.component.get
import app.lorsanex.FeedbackSelection
import com.branerix.mobile.model.util.ViewActionHandler
import ui.ManufacturersScreen

class LorsaNexManufacturersController(val feedback: FeedbackSelection) : ViewController() {
    @Suppress("UNCHECKED_CAST")
    val viewModel by viewModel {
        // Koin's get() resolves both repositories, so each must be registered in the container
        // before this view model is built.
        LorsaNexManufacturersViewModel(
            localizationRepository = get(),
            manufacturerRepository = get(),
        )
    }

    init {
        title = translations.translate("startPage.all.manufacturers")
    }

    override fun createView(context: Context): ViewGroup = createComposeView(context) {
        ManufacturersScreen(viewModel, ViewActionHandler(this, 7))
    }
}
