package app.marker

/** What a search listing's content shows: the first page loading, loaded results, or the next page loading below them. */
enum class SearchStatus {
    Loading,
    Results,
    LoadingMore,
}
