package nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * A nested scroll connection that reads and returns the scroll deltas as packed offsets and the
 * source as its int value (the value class's hash code is that value).
 */
interface ScrollDeltaConnection : NestedScrollConnection {
    /** Takes part of [available] before the scrolling content does; returns what it took. */
    fun beforeScroll(source: Int, available: Long): Long = Offset.Zero.packedValue

    /** Takes part of what the scrolling content left in [available]; returns what it took. */
    fun afterScroll(consumed: Long, available: Long, source: Int): Long = Offset.Zero.packedValue

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        Offset(beforeScroll(source.hashCode(), available.packedValue))

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        Offset(afterScroll(consumed.packedValue, available.packedValue, source.hashCode()))
}
