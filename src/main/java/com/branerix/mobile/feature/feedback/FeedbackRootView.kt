/*
 * A ConstraintLayout that shows one feedback step at a time. e_2.a_2 builds a rating view with a
 * send button, and e_2.b_2 builds a text view using the state's message type. The owner sets the
 * two callbacks first, because assigning state replaces the single child and hands it the
 * callbacks as they are at that moment.
 */
package com.branerix.mobile.feature.feedback

import L7.o0_2

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.branerix.mobile.R
import com.branerix.mobile.controls.LocalizedButtonCompose
import com.branerix.mobile.controls.LocalizedTextView
import com.branerix.mobile.model.state.e_2

class FeedbackRootView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    var onCSATScoreSend: (Int?) -> Unit = {}
    var onInputSend: (String?) -> Unit = {}

    /**
     * The initializer does not run this setter, so there is no child until state is first
     * assigned. Every assignment, even of an equal value, rebuilds the child.
     */
    var state: e_2 = e_2.a_2
        set(value) {
            field = value
            removeAllViews()
            addView(
                when (val state = state) {
                    is e_2.a_2 ->
                        r4.d_2(context, null, 0).apply {
                            t0 = r4.b_2.e
                            p7.a_2.H1(this, R.layout.view_csat_score, r4.b_2.d, 6)
                            val csatScoreLabel = findViewById<LocalizedTextView>(R.id.csatScoreLabel)
                            val sendButton = findViewById<LocalizedButtonCompose>(R.id.sendButton)
                            val ratingBar = findViewById<RatingBar>(R.id.ratingBar)
                            ratingBar.setOnRatingBarChangeListener(
                                r4.a_2(
                                    csatScoreLabel,
                                    sendButton
                                )
                            )
                            sendButton?.let {
                                o0_2.e(it) {
                                    // RatingBar.rating is a Float and toInt truncates it, so 3.5
                                    // stars sends 3.
                                    onCSATScoreSend(ratingBar.rating.toInt())
                                }
                            }
                            onCSATScoreSend = this@FeedbackRootView.onCSATScoreSend
                        }

                    is e_2.b_2 ->
                        r4.e_2(context).apply {
                            setMessageType(state.a)
                            onInputSend = this@FeedbackRootView.onInputSend
                        }
                }
            )
        }
}
