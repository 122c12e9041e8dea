package app.messenger;

import kotlinx.datetime.Instant;

/**
 * A keyed item with an instant; SortComparator kind 0 orders by it.
 */
public interface TimestampedItem extends KeyedItem {
    Instant getTimestamp();
}
