/*
 * A message list entry that also carries an instant.
 */
package app.messenger

import kotlinx.datetime.Instant

interface TimestampedItem : MessageListItem {
    val timestamp: Instant
}
