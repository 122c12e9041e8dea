// Cases of LambdaAdapter that nothing in the code constructs; kept out of the build.
package app.flow

import app.ui.components.ScrollDirection
import app.ui.components.ScrollState

private class LambdaAdapterUnused(val caseId: Int) {
    fun invoke(x: Any?): Any? = when (caseId) {
        20 ->
            when (x as ScrollDirection) {
                ScrollDirection.SCROLL_STARTED -> ScrollState.GestureStart
                else -> ScrollState.GestureEnd
            }
        else -> null
    }
}
