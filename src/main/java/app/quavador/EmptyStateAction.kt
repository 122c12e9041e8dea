package app.quavador

import app.feed.action.BackClick
import app.feed.action.FeedActionRoot
import app.feed.action.LoadData

/** A button of the details' empty state: [kind] 25 loads the watch again, 26 goes back. */
class EmptyStateAction(private val onUserAction: (FeedActionRoot) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            25 -> onUserAction(LoadData)
            else -> onUserAction(BackClick)
        }
    }
}
