/*
 * Kinds 0 and 1 call callback with !checked. Kind 2, set by the SheetController constructor, calls
 * it with DismissCallback(13) only when checked is true.
 */
package app.ui.components

import app.bottomsheet.SheetController

class ToggleAction(
    val callback: Function1<*, *>,
    val checked: Boolean,
    val kind: Int
) : () -> Unit {

    constructor(checked: Boolean, animateToDismiss: SheetController) : this(animateToDismiss, checked, 2)

    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> (callback as Function1<Any?, Unit>).invoke(!checked)
            1 -> (callback as Function1<Boolean, Unit>).invoke(!checked)
            else -> if (checked) (callback as Function1<DismissCallback, Unit>)
                .invoke(DismissCallback(13))
        }
    }
}
