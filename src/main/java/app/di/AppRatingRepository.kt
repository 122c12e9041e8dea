package app.di

/**
 * Decides when the app rating and the account merge hint are offered, from the number of the
 * user's search tasks and whether the search was visited.
 */
interface AppRatingRepository {
    var retryCount: Int

    var hasVisitedSearch: Boolean

    fun willShowAccountMergeHint()

    fun willShowAppRating()

    fun withAppRatingPopup(popup: () -> Unit)

    fun reset()
}
