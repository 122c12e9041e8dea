package app.model

/** The size of a page of search results that a search asks for. */
enum class PageSize {
    Small,
}
