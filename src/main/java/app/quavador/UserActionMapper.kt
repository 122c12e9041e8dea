/*
 * Adapts one generic action callback to typed event callbacks. kind selects which argument type
 * invoke expects and which event object wraps the argument before action is called. Every kind
 * except 3 ignores action's result and returns Unit. Kind 3 handles key events and returns a
 * Boolean. Any kind outside 0 to 8 falls through to the last-viewed-watch case.
 */
package app.quavador

import android.net.Uri
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import app.feed.action.CaptchaTimeValue
import app.feed.action.FavoriteClick
import app.feed.action.SimilarWatchClick
import app.marker.ContactSupportClick
import app.tracking.Checkout
import app.tracking.LastViewedWatch
import app.tracking.SearchBrand
import app.tracking.SearchModel
import app.tracking.SearchVisitorCategory
import com.branerix.mobile.model.api.response.TopBrand
import com.branerix.mobile.model.api.response.TopModel
import com.branerix.mobile.model.api.response.VisitorCategory
import com.branerix.mobile.model.api.shared.Watch

class UserActionMapper(
    private val action: (Any?) -> Any?,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * p1 must have the type its kind expects; otherwise the cast throws ClassCastException before
     * action is called.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val s = p1 as String
                action(CaptchaTimeValue(s))
                return Unit
            }

            1 -> {
                val watch = p1 as com.branerix.mobile.model.api.shared.Watch
                action(SimilarWatchClick(watch))
                return Unit
            }

            2 -> {
                val watch = p1 as com.branerix.mobile.model.api.shared.Watch
                action(FavoriteClick(watch))
                return Unit
            }

            3 -> {
                // only key-down events are forwarded
                val event = p1 as KeyEvent
                val booleanValue: Boolean
                if (event.type == KeyEventType.KeyDown) {
                    // The raw KeyEvent goes to action without a wrapper. Its result is cast to
                    // Boolean and returned, so a non-Boolean result throws. Any other event type
                    // returns false and action is never called.
                    booleanValue = action(event) as Boolean
                } else {
                    booleanValue = false
                }
                return booleanValue
            }

            4 -> {
                val uri = p1 as Uri
                action(ContactSupportClick(uri))
                return Unit
            }

            5 -> {
                val s = p1 as String
                action(Checkout(s))
                return Unit
            }

            6 -> {
                val category = p1 as VisitorCategory
                // Only the category's searchParameters go into the event, not the VisitorCategory
                // itself.
                action(SearchVisitorCategory(category.searchParameters))
                return Unit
            }

            7 -> {
                val model = p1 as TopModel
                action(SearchModel(model))
                return Unit
            }

            8 -> {
                val brand = p1 as TopBrand
                action(SearchBrand(brand))
                return Unit
            }

            else -> {
                val watch = p1 as Watch
                action(LastViewedWatch(watch))
                return Unit
            }
        }
    }
}
