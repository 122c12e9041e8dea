package app.analytics

class CounterValueSender {
    /**
     * getFeed().value must hold an Int, or the cast throws ClassCastException.
     */
    suspend fun send(state: FeedViewModel) = state.feedApi.getUserFeed(state.getFeed().value as Int)
}
