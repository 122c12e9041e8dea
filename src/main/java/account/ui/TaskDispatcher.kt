/*
 * Wraps a handler, a kind code and an input as a no-argument function. Kind 9 reports an explore
 * teaser to the handler as a Campaign and returns Unit. Every other kind returns whether the
 * handler set contains the watch id.
 */
package account.ui

import app.tracking.Campaign
import app.model.shared.ExploreTeaser
import app.lanlaza.WatchItem

class TaskDispatcher(
    private val handler: Any?,
    private val kind: Int,
    private val input: Any?,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // A handler or input of the wrong type throws ClassCastException at its cast.
        val value = input
        return when (kind) {
            9 -> {
                value as ExploreTeaser
                (handler as (Campaign) -> Unit).invoke(Campaign(url = value.landingPageUrl, action = value.trackingEventAction ?: ""))
            }
            // Kind 13; the other kinds, which nothing constructs, are in TaskDispatcherUnused.kt.
            else -> (handler as Set<*>).contains((value as WatchItem).entry.watch.id)
        }
    }
}
