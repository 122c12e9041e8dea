package app.messenger

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * A keyed item with an instant; SortComparator kind 0 orders by it.
 */
@OptIn(ExperimentalTime::class)
interface TimestampedItem : MessageListItem {
    val timestamp: Instant
}
