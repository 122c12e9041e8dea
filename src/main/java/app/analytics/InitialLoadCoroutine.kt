/*
 * Runs the SearchRepository2 explore-results load for the given view model as a suspend call.
 */
package app.analytics

class InitialLoadCoroutine(
    private val viewModel: SearchRepository2,
) {

    suspend fun load() {
        SearchRepository2.loadExploreResults(viewModel)
    }
}
