/*
 * Hosts one item's details screen, with the ids of other items alongside, and supplies its Compose
 * view, its nav bar and dismissal through its parent. Two view models are built lazily: the main
 * one from itemId and otherNormeVioItemIds, and the feedback one from itemId alone.
 * onNavIconClicked opens the details sheet only for a loaded page, and coming back from the edit
 * modal reloads details.
 */
package com.branerix.mobile.feature.normevio.show.details

import android.content.Context
import android.view.View
import androidx.compose.runtime.currentComposer
import com.branerix.mobile.feature.explore.youtube.VideosTabActions
import com.branerix.mobile.feature.normevio.edit.EditNormeVioItemNavigationController
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.viewcontroller.ViewController
import hotwatch.HotWatchFeedbackParameters
import app.callbacks.NormeVioFeedbackController
import app.watch.action.ItemDetailsParameters
import app.watch.action.LoadedItemState
import navbar.createClickableImageView
import navbar.createImageView
import app.ui.navigation.NavigationState

class Controller(
    private val itemId: Long,
    private val otherNormeVioItemIds: List<Long>,
) : ViewController() {

    /**
     * LazyThreadSafetyMode.NONE means no locking. The first read builds the view model, so reads
     * must stay on one thread or two instances may be built.
     */
    val viewModel: NormeVioItemDetailsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(ControllerCallbacks(this, 0), this, 0),
    )

    val hotWatchFeedbackViewModel: NormeVioFeedbackController by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(ControllerCallbacks(this, 1), this, 1),
    )

    override fun createView(context: Context) =
        createComposeView(context) { DetailsScreenLambda(this, 0, context).invoke(currentComposer, 0) }

    /**
     * Inside apply, this is the descriptor. DetailsCallbackLambda therefore gets the
     * NavigationState, while NavBarActionFactory gets both the descriptor and the controller
     * through this@Controller.
     */
    override fun getNavBarDescriptor(): NavigationState = super.getNavBarDescriptor().apply {
        iconFactory = DetailsCallbackLambda(this, 0)
        addActions(listOf(NavBarActionFactory(this, 0, this@Controller)))
    }

    /**
     * Requires the parent to be ShowNormeVioItemDetailsController. Any other parent throws
     * ClassCastException.
     */
    fun dismiss(dismissAction: DetailsItemMarker? = null) {
        (parent as ShowNormeVioItemDetailsController).dismiss(dismissAction)
    }

    override fun revealedByModal(modal: ViewController) {
        super.revealedByModal(modal)
        // Only the edit modal triggers a reload. Details are fetched for the modal's item id, not
        // this controller's itemId, and reading viewModel here builds it if it was not built yet.
        if (modal is EditNormeVioItemNavigationController) {
            val detailsViewModel = viewModel
            val normeVioItemId = modal.normeVioItemId
            detailsViewModel.loadDetails(normeVioItemId, trackView = false)
        }
    }

    companion object {
        // Bodies of the lambdas used by the view model delegates and the nav bar
        @JvmStatic
        fun createViewModel(controller: Controller): Any =
            ItemDetailsParameters(controller.itemId, controller.otherNormeVioItemIds)

        @JvmStatic
        fun createHotWatchFeedbackViewModel(controller: Controller): Any =
            HotWatchFeedbackParameters(controller.itemId)

        @JvmStatic
        fun onNavIconClicked(controller: Controller, view: View) {
            val viewModel = controller.viewModel
            // The page is picked by position in the map's iteration order. With three entries and
            // currentPageIndex 1, the second entry is used; an index past the last entry throws.
            val value = viewModel.itemPages.entries.toTypedArray()[viewModel.currentPageIndex].value
            val loadedState = value as? LoadedItemState
            if (loadedState != null) {
                viewModel.mutableShowDetailsSheet.value = true
                viewModel.trackingHelper.trackingRepository.track(TrackingEventName.SHOW_DETAILS, VideosTabActions(24))
            }
        }

        @JvmStatic
        fun createPlainNavIcon(navBarDescriptor: NavigationState, context: Context): View =
            createImageView(navBarDescriptor, context, 2131231078)

        @JvmStatic
        fun createNavIconWithAction(
            navBarDescriptor: NavigationState, controller: Controller, context: Context
        ): View = createClickableImageView(
            navBarDescriptor,
            context,
            2131231233,
            ControllerActionLambda(controller, 0),
        )
    }
}
