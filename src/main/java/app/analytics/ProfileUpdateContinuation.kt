package app.analytics

class ProfileUpdateContinuation(private val state: WatchViewModel) {
    public suspend operator fun invoke() {
        // If the request fails, state keeps its previous value.
        state.watchApi.getReportReasons().dataOrNull?.let {
            state.state = it
        }
    }
}
