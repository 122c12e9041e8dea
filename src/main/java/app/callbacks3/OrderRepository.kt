package app.callbacks3

import com.branerix.mobile.model.domain.SearchHistoryEntry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The stored search settings: the search history, whether the ads ranking box is shown, and the
 * display format of the results.
 */
interface OrderRepository {
    val historyEntries: MutableStateFlow<List<SearchHistoryEntry>>

    val showAdsRankingBox: MutableStateFlow<Boolean>

    val displayFormat: StateFlow<Any?>
}
