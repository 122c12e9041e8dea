/*
 * Binds a sheet button to an action as a no-argument function, so invoking it calls the action
 * with that button.
 */
package app.ui.callbacks

import app.browser.target.SheetAction

internal class ActionInvoker(private val callback: Int, private val action: (SheetAction) -> Unit, private val button: SheetAction) : () -> Unit {
    override fun invoke() {
        when (callback) {
            0 -> action(button)
            else -> action(button)
        }
    }
}
