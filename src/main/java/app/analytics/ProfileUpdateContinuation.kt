package app.analytics

class ProfileUpdateContinuation(private val state: WatchViewModel) {
    public suspend operator fun invoke() {
        // If the request fails, watchState keeps its previous value.
        state.watchApi.getReportReasons().dataOrNull?.let {
            state.watchState = it
        }
    }
}
