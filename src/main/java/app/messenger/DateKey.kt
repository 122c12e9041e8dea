/*
 * Represents a calendar day as a message-list entry, compared and hashed by its date alone.
 */
package app.messenger

import kotlinx.datetime.LocalDate

class DateKey(val date: LocalDate) : MessageListItem {
    /**
     * The key is the date's ISO text, so each day gets exactly one key.
     */
    override val key: String = date.toString()
    override val type: String = "date"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateKey) return false

        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

    override fun toString(): String {
        return "Date(date=$date)"
    }
}
