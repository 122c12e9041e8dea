/*
 * Wraps detail data as a detail state; since that data is a data class, two states are equal
 * whenever every data field matches.
 */
package app.messenger

class ContentState(val data: MessengerDetailData) : DetailState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentState) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun toString(): String {
        return "Content(data=$data)"
    }
}
