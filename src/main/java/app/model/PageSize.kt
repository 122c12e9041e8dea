package app.model

/**
 * The size of a page of search results that a search asks for; [value] is the number of results
 * per page. A search that has loaded more pages is rerun with a larger page.
 */
enum class PageSize(val value: Int) {
    Small(30),
    Medium(60),
    Large(120),
}
