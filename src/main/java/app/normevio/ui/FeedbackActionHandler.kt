/*
 * Click listener that sends a thumbs-up to the feedback view for action 0 and a thumbs-down for
 * any other action.
 */
package app.normevio.ui

import android.view.View
import com.branerix.mobile.feature.lorsanex.views.WsFeedbackView

class FeedbackActionHandler(
    private val feedbackView: WsFeedbackView,
    private val action: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> feedbackView.onThumbsUp()
            else -> feedbackView.onThumbsDown()
        }
    }
}
