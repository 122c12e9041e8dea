package app.chrono.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.input.pointer.PointerEvent
import ui.openInChrome
import ui.openUrl as openUrlIn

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

    /** Opens the dialer with [number] filled in. */
    fun dialNumber(context: Context, number: String) =
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))

    /** Opens [url] in the app that handles it; an empty url opens nothing. */
    fun openUrl(context: Context, url: String) = context.openUrlIn(url)
}
