package app.chrono.ui

import android.content.Context
import android.net.Uri
import androidx.compose.ui.input.pointer.PointerEvent
import ui.openInChrome

/**
 * The helpers that the screens call through ComposeHelpers.
 */
object ComposeHelpers {
    /** Opens [uri] in Chrome, or in any browser when Chrome is missing. */
    fun openInChrome(context: Context, uri: Uri) = context.openInChrome(uri)

    /** Consumes each change of [event] that no other handler has consumed yet. */
    fun consumeUnconsumedChanges(event: PointerEvent) {
        event.changes.forEach { change ->
            if (!change.isConsumed) change.consume()
        }
    }
}
