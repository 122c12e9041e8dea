/*
 * Shows the first step of adding an item and offers two routes, each tracked through the view
 * model before navigating. Text search pushes the search screen for the same origin. LorsaNex
 * opens a camera modal; its callback pushes the primary result screen and then closes the modal.
 * The lorsaNex methods are navigation hooks that either push the required-data screen tagged with
 * the LorsaNex entry source, close the top modal, or push the search screen, all with this
 * controller's origin.
 */
package com.branerix.mobile.feature.normevio.add.entrypoint

import android.content.Context
import com.branerix.mobile.feature.normevio.add.catalog.requireddata.AddNormeVioItemRequiredDataController
import com.branerix.mobile.feature.normevio.add.search.AddNormeVioItemSearchController
import com.branerix.mobile.feature.lorsanex.WsCameraController
import com.branerix.mobile.feature.watchscannerresult.LorsaNexPrimaryResultController
import com.branerix.mobile.model.domain.globalClose
import com.branerix.mobile.model.domain.commonAddWatch
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.Navigator
import com.branerix.mobile.viewcontroller.viewModel
import composeview.ComposeViewWrapper
import navbar.NavBarDescriptor
import navigation.dismissTopModal
import navigation.show
import scanner.WatchScannerNavigationHandler
import app.model.shared.CameraOrigin
import app.model.shared.CollectionKind
import app.model.shared.ItemEntrySource
import navbar.createTextButton

class AddNormeVioItemEntryPointController(
    private val origin: CollectionKind,
) : BaseViewController() {

    @get:JvmName("viewModelValue")
    private val viewModel by viewModel<AddNormeVioItemEntryPointViewModel> {
        AddNormeVioItemEntryPointViewModel(
            trackingRepository = getKoin().get()
        )
    }

    init {
        title = translations.commonAddWatch()
    }

    override fun createView(context: Context): ComposeViewWrapper = createComposeView(context) {
        BaseScreen(
            showBottomBar = true,
        ) {
            AddNormeVioItemEntryPointView(::onOpenLorsaNexClick, ::onOpenTextSearchClick)
        }
    }

    override fun attachedView() {
        super.attachedView()
        // Runs on every attach, so coming back to this screen records the screen event again.
        viewModel.trackEntryPointScreen()
    }

    fun getViewModel(): AddNormeVioItemEntryPointViewModel = viewModel

    fun onOpenTextSearchClick() {
        viewModel.trackEntryPointUseSearchClicked()
        navigationPush(
            AddNormeVioItemSearchController(origin),
            true
        )
    }

    fun onOpenLorsaNexClick() {
        viewModel.trackEntryPointUseLorsaNexClicked()
        // The callback receives the scan result, pushes the result screen without animation, and
        // only then dismisses the camera modal.
        WsCameraController(CameraOrigin.NormeVio) {
            navigationPush(LorsaNexPrimaryResultController(it, WatchScannerNavigationHandler(this)), false)
            dismissTopModal()
        }.show(animated = true)
    }

    /**
     * Marks the entry source as LorsaNex so the required-data screen can tell this path from
     * search.
     */
    fun lorsaNexOnNavigateToNextScreen(
        navigator: Navigator,
        productId: Long
    ) = navigator.push(
        newController = AddNormeVioItemRequiredDataController(
            productId = productId,
            origin = origin,
            path = ItemEntrySource.LorsaNex,
        ),
        animated = true,
    )

    /**
     * Closes whatever modal is on top, which on this path is the camera screen.
     */
    fun lorsaNexOnNavigateBackToPreviousScreen() = dismissTopModal()

    /**
     * Lets the scanner flow fall back to text search while keeping the same origin.
     */
    fun lorsaNexOnNavigateToSearch(navigator: Navigator) = navigator.push(
        newController = AddNormeVioItemSearchController(origin),
        animated = true,
    )

    override fun getNavBarDescriptor(): NavBarDescriptor =
        super.getNavBarDescriptor().apply {
            // The action slot holds a text button labelled with the global close string.
            onAction = {
                createTextButton(this, it, translations.globalClose()) {}
            }
        }
}
