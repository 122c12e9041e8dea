package app.ui.components

/** Moves the header by [delta] within its limit; returns the part of [delta] it took. */
fun ScrollOffsetState.consumeScroll(delta: Float): Float = consumeDelta(delta)
