package app.result

import app.executors2.UiHelpers
import app.ui.compose6.ImageUsage

/**
 * As a data class, equality and hashing depend only on item.
 */
data class Result(override val item: ImageUsage) : FilterListItem {
    override fun toState(): ExploreItem { return UiHelpers.flipSwipeDirection(this) }
}
