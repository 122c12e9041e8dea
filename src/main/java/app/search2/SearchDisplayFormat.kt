package app.search2

import app.analytics.SearchHistoryViewModel
import app.di.FilterState
import app.persistence.SearchResultDisplayMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** How the results are shown, as the search settings behind the search repository store it. */
@Suppress("UNCHECKED_CAST")
val FilterState.displayFormat: StateFlow<SearchResultDisplayMode>
    get() = (this as SearchHistoryViewModel).searchDatasource.displayFormat as StateFlow<SearchResultDisplayMode>

/** Stores how the results are shown. */
@Suppress("UNCHECKED_CAST")
fun FilterState.setDisplayFormat(displayFormat: SearchResultDisplayMode) {
    ((this as SearchHistoryViewModel).searchDatasource.displayFormat as MutableStateFlow<SearchResultDisplayMode>)
        .value = displayFormat
}
