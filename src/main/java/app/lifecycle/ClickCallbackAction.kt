/*
 * Zero-argument click handler whose kind picks the effect: clear the state and report the overview
 * list, forward the state's chart type, report and then flip a boolean, or pass the state's number
 * truncated to Int.
 */
package app.lifecycle

import app.model.shared.ChartType
import androidx.compose.runtime.MutableState
import app.messenger.contracts.NormeVioItem as AddWatchOrigin

class ClickCallbackAction(
    val callback: (Any?) -> Any?,
    val state: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                state.value = null
                callback(AddWatchOrigin.OverviewList)
            }

            1 -> callback(state.value as ChartType)
            2 -> callback(state.value as ChartType)
            3 -> {
                val value = state.value as Boolean
                callback(value)
                state.value = !(state.value as Boolean)
            }

            else -> {
                // For example 3.7 becomes 3 and -2.9 becomes -2.
                callback((state.value as Number).toFloat().toInt())
            }
        }
    }
}
