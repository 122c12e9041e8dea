/*
 * Shows models for the manufacturer in feedback as a Compose screen backed by
 * LorsaNexModelsViewModel.
 */
package com.branerix.mobile.feature.lorsanex

import android.content.Context
import android.view.ViewGroup
import com.branerix.mobile.viewcontroller.ViewController
import com.branerix.mobile.viewcontroller.viewModel
import org.koin.core.component.get
import app.lorsanex.FeedbackSelection
import app.chrono.ui.LorsaNexModelsContent
import com.branerix.mobile.model.util.ViewActionHandler

class LorsaNexModelsController(val feedback: FeedbackSelection) : ViewController() {
    init {
        // A null manufacturer or a null name falls back to the translated startPage.all.models
        // label.
        title = feedback.manufacturer?.name ?: translations.translate("startPage.all.models")
    }

    override fun createView(context: Context): ViewGroup = createComposeView(context) {
        LorsaNexModelsContent(viewModel, ViewActionHandler(this, 8))
    }

    /**
     * Declared below init, so init must not read it, because Kotlin runs initializers in
     * declaration order.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel by viewModel {
        LorsaNexModelsViewModel(
            manufacturerId = feedback.manufacturer?.id,
            localizationRepository = get(),
            manufacturerRepository = get(),
        )
    }
}
