package app.search4

/**
 * A search state that shows a list of suggestion rows.
 */
interface DomainError {
    val suggestions: List<SearchListItem>
}
