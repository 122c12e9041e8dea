/*
 * Runs a no-argument controller action on the receiver bound at construction, picks the action by
 * classId, and always returns Unit.
 */
package app.ui.compose

import app.bottomsheet.SheetController
import app.lanlaza.ListingViewModel
import app.presets.PriceEditViewModel
import com.branerix.mobile.feature.imageviewer.FullScreenImagePagerController
import com.branerix.mobile.feature.profile.password.ChangePasswordNavigationController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.obdalia.ObdaLiaController

/**
 * Function reference to a no-argument action of a controller; [classId] selects the action.
 */
class ControllerActionLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val classId: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        // The receiver is cast in each branch, so a receiver of another type than that branch
        // expects throws ClassCastException.
        val target = this.boundReceiver
        when (classId) {
            // Five ids share one call, dismissSheet with an empty callback; ComposeFunction3
            // builds this class with id 0 and its sheet.
            0, 1, 2, 4, 7 -> (target as SheetController).dismissSheet {}
            3 -> (target as ObdaLiaController).onFeedTeaserClick()
            5 -> (target as ChangePasswordNavigationController).navigateToChangePwSuccessController()
            6 -> (target as SearchResultController).saveSearch()
            8 -> {
                val syncJob = (target as ListingViewModel).feedLoadingJob
                // A null job leaves nothing to cancel, so this id then does nothing.
                if (syncJob != null) {
                    syncJob.cancel(null)
                }
            }
            9 -> PriceEditViewModel.loadPrice(target as PriceEditViewModel)
            else -> (target as FullScreenImagePagerController).backPressed()
        }
        return Unit
    }
}
