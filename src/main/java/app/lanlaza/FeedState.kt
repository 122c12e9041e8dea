package app.lanlaza

import app.analytics.FeedViewModel
import com.branerix.mobile.model.domain.PriceFormat
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A page of the feed: its entries (watches, the hint, the survey, loading placeholders), the price
 * format they are shown in and the similarity the feed was asked for with.
 */
data class FeedStateSeed(
    val items: List<FeedListItem>,
    val priceFormat: PriceFormat,
    val similarity: Int,
)

/** What the feed screen shows; its first value holds the page of placeholders of the first load. */
open class FeedStateProvider(val page: FeedStateSeed)

/** The similarity the user chose for the feed (stored; 20 until changed). */
internal fun FeedViewModel.getFeed(): MutableStateFlow<Int> = feed
