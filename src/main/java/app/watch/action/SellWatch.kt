/*
 * Action to sell a watch through productUrl, with owned and onHint flags.
 */
package app.watch.action

import android.net.Uri

data class SellWatch(
    val productUrl: Uri,
    val owned: Boolean,
    val onHint: Boolean,
) : Action
