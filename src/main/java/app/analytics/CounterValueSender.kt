package app.analytics

class CounterValueSender {
    /**
     * feed.value must hold an Int, or the cast throws ClassCastException.
     */
    suspend fun send(state: FeedViewModel) = state.feedApi.getUserFeed(state.feed.value as Int)
}
