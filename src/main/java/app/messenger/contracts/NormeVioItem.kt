package app.messenger.contracts

/**
 * Where an add-watch request on the collection overview came from.
 */
enum class NormeVioItem {
    Default,
    OverviewList,
}
