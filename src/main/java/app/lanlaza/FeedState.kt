package app.lanlaza

import app.analytics.FeedViewModel
import app.questionnaire.SurveyState
import com.branerix.mobile.model.api.response.FeedItem as FeedWatch
import com.branerix.mobile.model.api.response.QuestionCatalogDto
import com.branerix.mobile.model.domain.ErrorData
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

/**
 * What the feed screen shows. This class itself is the first load: a page of placeholders; the
 * other states below extend it.
 */
open class FeedStateProvider(val page: FeedStateSeed?)

/** No feed has been asked for (logged out). */
object FeedIdleState : FeedStateProvider(null)

/** The next feed is loading below the watches already shown. */
class FeedLoadingMoreState(page: FeedStateSeed) : FeedStateProvider(page)

/** The feed failed before any watch was shown. */
class FeedFailedState(val errorData: ErrorData) : FeedStateProvider(null)

/** The feed failed with watches already shown; they stay. */
class FeedErrorState(page: FeedStateSeed, val errorData: ErrorData) : FeedStateProvider(page)

/** The loaded feed, with the survey or the hint when either is offered. */
class FeedContentState(page: FeedStateSeed, val survey: FeedSurveyItem?, val hint: FeedHintItem?) :
    FeedStateProvider(page)

/** A watch of the feed. */
data class WatchItem(val entry: FeedWatch) : FeedListItem {
    override fun key(): Any = entry.feedHistoryItemIdentifier
}

/** The survey offered in the feed: its catalog, not answered yet. */
data class FeedSurveyItem(override val questionCatalog: QuestionCatalogDto) : FeedListItem, SurveyState {
    override val answers: Map<*, *> get() = emptyMap<Any, Any>()

    override fun key(): Any = "feedSurvey"
}

/** The similarity the user chose for the feed (stored; 20 until changed). */
internal fun FeedViewModel.getFeed(): MutableStateFlow<Int> = feed
