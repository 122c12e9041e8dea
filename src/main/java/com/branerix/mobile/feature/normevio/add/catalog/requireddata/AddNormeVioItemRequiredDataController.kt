/*
 * Hosts the required-data step for adding a catalog product. Its NormeVioAddItemViewModel is built
 * from productId, origin and the optional entry path. Each attach makes a tracking call through
 * the view model's tracker, then launches the collector that collectRequiredDataFlow builds for
 * this controller.
 */
package com.branerix.mobile.feature.normevio.add.catalog.requireddata

import android.content.Context
import app.model.shared.CollectionKind
import app.model.shared.ItemEntrySource
import com.branerix.mobile.model.domain.commonAddWatch
import com.branerix.mobile.viewcontroller.BaseViewController
import kotlinx.coroutines.launch
import app.collection.add.AddNormeVioItemRequiredDataViewModelParameters
import app.collection.add.NormeVioAddItemViewModel
import app.collection.add.collectRequiredDataFlow

/**
 * Required data entry screen for adding a watch to the collection.
 */
class AddNormeVioItemRequiredDataController(
    val productId: Long,
    private val origin: CollectionKind,
    private val path: ItemEntrySource? = null,
) : BaseViewController() {
    /**
     * A null path is passed through as null; the lazy delegate creates the view model on first
     * access.
     */
    val viewModel: NormeVioAddItemViewModel by viewModelsFactory {
        AddNormeVioItemRequiredDataViewModelParameters(
            productId = productId,
            origin = origin,
            path = path,
        )
    }

    init {
        title = translations.commonAddWatch()
    }

    override fun createView(context: Context) =
        createComposeView(context) {
            // The whole screen is driven by the shared view model, so its state outlives view
            // recreation.
            AddWatchScreen(viewModel)
        }

    override fun attachedView() {
        super.attachedView()
        viewModel.tracker.trackSearchHistoryOpened()
        // Collection starts on every attach, after the screen has been tracked.
        launch(block = collectRequiredDataFlow(this@AddNormeVioItemRequiredDataController))
    }
}
