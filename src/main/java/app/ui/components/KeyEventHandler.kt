/*
 * Maps a key event onto an OptionListController: a key matching P0.a_2.i selects item, and one
 * matching P0.a_2.h calls onDismiss. Both return true to mark the event handled, and any other key
 * returns false.
 */
package app.ui.components

import android.view.KeyEvent

class KeyEventHandler(
    val owner: OptionListController,
    val item: X0.K0_2?,
    val kind: Int
) : (P0.b_2) -> Boolean {
    override fun invoke(keyEvent: P0.b_2): Boolean {
        val event: KeyEvent = keyEvent.a
        val key = P0.c_2.N(event)
        return when {
            P0.a_2.a(key, P0.a_2.i) -> {
                owner.select(item)
                true
            }
            P0.a_2.a(key, P0.a_2.h) -> {
                owner.onDismiss.invoke()
                true
            }
            else -> false
        }
    }
}
