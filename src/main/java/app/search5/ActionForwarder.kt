/*
 * Turns a UI callback value into a screen action. Each instance holds a handler and a fixed type
 * code. Each invoke casts the incoming value to the type that code expects, usually wraps it in an
 * action object and passes it to the handler. ListingContent remembers instances built with codes
 * 0 to 6, so the code alone decides which action a given callback produces.
 */
package app.search5

import com.branerix.mobile.model.api.shared.SearchParameters
import app.marker.PerformRegularSearch
import app.marker.ResignmentFeedbackChange
import app.marker.ContentOptionSelect
import app.marker.HelpfulOptionSelect
import app.marker.ReasonTextChange
import app.marker.CarouselItemClick
import app.marker.FavoriteClick
import app.feed.action.ChartFilterSelect
import app.ui.components.FormState
import app.sync.actions.UpdateEvent
import app.sync.actions.UploadAction
import app.sync.actions.RemoveAction
import app.watch.collection.Update
import app.watch.collection.DismissEvent
import app.watch.collection.CloseEvent
import app.collection.update.EditRoute
import app.ui.components3.dismissTopModal
import app.catalog.feedback.CatalogContentFeedbackOption
import app.catalog.feedback.CatalogHelpfulFeedbackOption
import app.model.shared.ChartFilter
import com.branerix.mobile.model.api.shared.Watch

/**
 * Forwards a callback value to [onAction], wrapped in the action selected by [type].
 */
class ActionForwarder(
    val onAction: (Any?) -> Unit,
    val type: Int,
) : Function1<Any?, Unit> {
    /**
     * If the value has the wrong runtime type, the cast throws ClassCastException before the
     * handler runs. Any code outside 0 to 17 falls to the last branch and the value is treated as
     * an EditRoute.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> onAction(PerformRegularSearch(p1 as SearchParameters))

            1 -> onAction(ResignmentFeedbackChange(p1 as String))

            2 -> onAction(
                ContentOptionSelect(
                    p1 as CatalogContentFeedbackOption,
                ),
            )

            3 -> onAction(
                HelpfulOptionSelect(
                    p1 as CatalogHelpfulFeedbackOption,
                ),
            )

            4 -> onAction(ReasonTextChange(p1 as String))

            5 -> onAction(CarouselItemClick(p1 as Watch))

            // Favorite clicks carry the watch, and both remaining fields are null.
            6 -> onAction(FavoriteClick(p1 as Watch, null, null))

            7 -> onAction(ChartFilterSelect(p1 as ChartFilter))

            8 -> onAction(UpdateEvent(p1 as FormState))

            9 -> onAction(UploadAction(p1 as Long))

            10 -> onAction(RemoveAction(p1 as Long))

            // Codes 11, 13 and 14 pass the cast value itself, with no wrapping action.
            11 -> onAction(p1 as Boolean)

            12 -> {
                // The cast comes first, so a non-Boolean throws before the top modal is dismissed,
                // and the modal is dismissed before the handler sees the flag.
                val closed = p1 as Boolean
                dismissTopModal()
                onAction(closed)
            }

            13 -> onAction(p1 as Long)

            14 -> onAction(p1 as Long)

            15 -> onAction(Update(p1 as FormState))

            16 -> onAction(DismissEvent(p1 as Long))

            17 -> onAction(CloseEvent(p1 as Long))

            else -> onAction(p1 as EditRoute)
        }
    }
}
