/*
 * Wraps a one-argument callback so that, depending on kind, a received value updates one
 * MutableState, reaches onAction, or both.
 */
package app.filter

import androidx.compose.runtime.MutableState
import app.contact.InfoMessage

class DelegateStateSetter(val onAction: (Any?) -> Unit, val delegate: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 stores an InfoMessage as a (title, text) pair without forwarding it; any
                // other value goes to onAction unchanged.
                if (value is InfoMessage) {
                    delegate.value = Pair(value.title, value.text)
                    return
                } else {
                    onAction(value)
                    return
                }
            }
            1 -> delegate.value = value
            2 -> delegate.value = value
            else -> {
                onAction.invoke(value)
                delegate.value = true
                return
            }
        }
        // Only kinds 1 and 2 get here, so they store the value and then forward it as well.
        this.onAction.invoke(value)
    }
}
