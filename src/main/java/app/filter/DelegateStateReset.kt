/*
 * Gives a no-argument callback that writes one value into a shared MutableState, with the value
 * chosen by the integer kind fixed at construction. Most kinds store a constant (null, true or
 * false), so calling them again changes nothing. Only the toggling kinds depend on what the state
 * already holds.
 */
package app.filter

import androidx.compose.runtime.MutableState

// Sets, clears or toggles the state chosen by kind.
class DelegateStateReset(val delegate: MutableState<Any?>, val kind: Int) : () -> Unit {

    override fun invoke() {
        // Kinds 0 to 28 each have their own branch; any other kind, negatives included, falls to
        // the toggle at the end.
        when (kind) {
            0 -> delegate.value = null
            1 -> delegate.value = false
            2 -> delegate.value = null
            3 -> delegate.value = true
            4 -> delegate.value = false
            5 -> delegate.value = true
            6 -> delegate.value = true
            // Toggling reads the current value first, so the cast throws if the state holds null
            // or a non-Boolean, which kinds 0, 2, 16, 22 and 27 leave behind.
            7 -> delegate.value = !(delegate.value as Boolean)
            8 -> delegate.value = false
            9 -> delegate.value = false
            10 -> delegate.value = false
            11 -> delegate.value = false
            12 -> delegate.value = true
            13 -> delegate.value = false
            14 -> delegate.value = true
            15 -> delegate.value = false
            16 -> delegate.value = null
            17 -> delegate.value = false
            18 -> delegate.value = true
            19 -> delegate.value = true
            20 -> delegate.value = true
            21 -> delegate.value = false
            22 -> delegate.value = null
            23 -> delegate.value = false
            24 -> delegate.value = false
            25 -> delegate.value = false
            26 -> delegate.value = false
            27 -> delegate.value = null
            28 -> delegate.value = false
            else -> delegate.value = !(delegate.value as Boolean)
        }
    }
}
