/*
 * Runs a zero-argument action chosen by kind: kind 0 selects key on an OptionListController when
 * flag is true and otherwise calls its onDismiss, while other kinds call d with the String key
 * only when flag is set.
 */
package app.ui.components

import A2.e_2
import q.f_2
import X0.K0_2

class ActionCallback(
    val kind: Int,
    val owner: Any?,
    val key: Any?,
    val flag: Boolean
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val state = owner as OptionListController
                if (flag) state.select(key as K0_2?)
                else state.onDismiss.invoke()
            }
            else -> {
                val registry = owner as e_2
                val registryKey = key as String
                if (flag) (registry.d as f_2).d(registryKey)
            }
        }
    }
}
