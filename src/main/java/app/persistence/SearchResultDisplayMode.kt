package app.persistence

/**
 * How search results are shown: as a list or as a grid. Stored as its position, the list first.
 */
enum class SearchResultDisplayMode {
    List,
    Grid,
    ;

    /** The other display mode. */
    fun toggled(): SearchResultDisplayMode = if (this == List) Grid else List
}

/** The display mode stored as this position; an unknown position shows the list. */
fun Int.toResultDisplayMode(): SearchResultDisplayMode =
    SearchResultDisplayMode.entries.getOrElse(this) { SearchResultDisplayMode.List }

/** The position that stores mode. */
fun fromSearchResultDisplayMode(mode: SearchResultDisplayMode): Int = mode.ordinal
