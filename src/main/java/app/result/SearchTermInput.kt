/*
 * Filter action carrying a search term that may be null; a null term hashes to 0.
 */
package app.result

class SearchTermInput(val searchTerm: String?) : FilterAction {

  override fun equals(other: Any?): Boolean =
    this === other ||
      other is SearchTermInput &&
      searchTerm == other.searchTerm

  override fun hashCode(): Int = searchTerm.hashCode()

  override fun toString(): String = "SearchFilterOptions(searchTerm=$searchTerm)"
}
