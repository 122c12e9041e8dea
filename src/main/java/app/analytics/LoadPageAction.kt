/*
 * Requests a page of models from the repository's search API, passing page and pageSize through as
 * given, even when null.
 */
package app.analytics

internal class LoadPageAction(
    private val page: Int?,
    private val pageSize: Int?,
) {
    /**
     * Always false, so every call asks for a page without a refresh.
     */
    private val refresh: Boolean = false

    suspend operator fun invoke(
        state: SearchRepository3,
    ) = state.searchApi.getModels(page, refresh, pageSize)
}
