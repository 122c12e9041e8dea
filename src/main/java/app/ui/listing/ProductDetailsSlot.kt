/*
 * Wraps one of three product-detail composables as a Function2 that is called with a Composer and
 * a second argument, which invoke ignores. slotId picks the composable, and the product and both
 * callbacks are forwarded unchanged. changedFlags is passed on with bit 0 set, through
 * updateChangedFlags.
 */
package app.ui.listing

import account.ui.TaskDispatcher
import app.addcustomitem.ViewModelActionLambda
import app.catalog.watchhint.WatchScreenComposables
import app.model.shared.ProductDetailsDto
import app.ui.compose2.ActionLambda
import app.ui2.UiHelpers
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ProductDetailsSlot(
    val productDetails: ProductDetailsDto,
    val onApplyData: () -> Unit,
    val onContinueWithCustomData: () -> Unit,
    val changedFlags: Int,
    val slotId: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        when (slotId) {
            // Slot 0 casts the second callback, and slot 1 casts both callbacks, to other function
            // types, so a callback of a different type throws ClassCastException here. Any slotId
            // other than 0 or 1 goes to CustomWatchActions.
            0 -> UiHelpers.ContentWithLoader(
                productDetails,
                onApplyData,
                onContinueWithCustomData as TaskDispatcher,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            1 -> WatchScreenComposables.CustomGalsaZaScreen(
                productDetails,
                onApplyData as ActionLambda,
                onContinueWithCustomData as ViewModelActionLambda,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
            else -> WatchScreenComposables.CustomWatchActions(
                productDetails,
                onApplyData,
                onContinueWithCustomData,
                composer,
                updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
