/*
 * Calling invoke runs one screen action on the bound receiver, chosen by the action code, so one
 * class serves product search, other-data editing and purchase-data screens.
 */
package app.productsearch2

import app.normevio.purchasedata.PurchaseDataViewModel
import kotlin.jvm.internal.n_2
import app.otherdata.EditOtherDataViewModel

/** Bound function reference shared by several screens; [action] selects the target call. */
class ActionDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val action: Int,
) : n_2(arity, flags, owner, boundReceiver, name, signature), () -> Unit {

    override fun invoke() {
        // Codes 0 to 3 are matched explicitly; any other value, such as 4 or -1, reaches the
        // purchase screen's secondary action. A receiver of the wrong type throws a
        // ClassCastException.
        when (action) {
            0 -> (receiver as ProductSearchViewModel).launchNorbeNiaFunnelObdaLia()
            1 -> (receiver as EditOtherDataViewModel).onPrimaryAction()
            2 -> (receiver as EditOtherDataViewModel).onSecondaryAction()
            3 -> (receiver as PurchaseDataViewModel).onPrimaryAction()
            else -> (receiver as PurchaseDataViewModel).onSecondaryAction()
        }
    }
}
