/*
 * Shows the search screen for adding an item and sends its two user actions on to the next step of
 * the add flow. Picking a found item pushes the catalog required-data screen with the item id, the
 * same origin and Search as the entry source. Choosing a custom entry pushes the custom
 * required-data screen with only the origin. The view model is built on first use, and a screen
 * view is reported on every attach.
 */
package com.branerix.mobile.feature.normevio.add.search

import android.content.Context
import app.model.shared.CollectionKind
import app.model.shared.ItemEntrySource
import app.normevio.search.AddNormeVioItemSearchViewModel
import com.branerix.mobile.feature.normevio.add.catalog.requireddata.AddNormeVioItemRequiredDataController
import com.branerix.mobile.feature.normevio.add.custom.requireddata.AddNormeVioCustomItemRequiredDataController
import com.branerix.mobile.model.domain.commonAddWatch
import com.branerix.mobile.viewcontroller.BaseViewController

class AddNormeVioItemSearchController(
    private val origin: CollectionKind
) : BaseViewController() {

    /**
     * Created on first access without locking, so it should only be touched from one thread. The
     * tracking repository is resolved from Koin at that moment, not when the controller is built.
     */
    val viewModel: AddNormeVioItemSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        AddNormeVioItemSearchViewModel(
            trackingRepository = getKoin().get()
        )
    }

    init {
        title = translations.commonAddWatch()
    }

    override fun createView(context: Context) = context.createComposeView {
        AddNormeVioItemSearchScreen(viewModel, ::onWatchItemClick, ::onCreateCustomWatchEntryClick)
    }

    fun onCreateCustomWatchEntryClick() {
        navigationPush(AddNormeVioCustomItemRequiredDataController(origin), true)
    }

    fun onWatchItemClick(watchId: Long) {
        navigationPush(
            AddNormeVioItemRequiredDataController(
                productId = watchId,
                origin = origin,
                path = ItemEntrySource.Search
            ),
            true
        )
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.trackSearchScreen()
    }
}
