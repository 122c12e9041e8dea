/*
 * Runs a bottom modal card that collects a rating and then free text for answerId. A score is
 * submitted at once and switches the view to its text step. The text is submitted with the stored
 * rating and then dismisses the card. Back press shows a success toast only after text was sent,
 * then sets a flag on the repository's v.
 */
package com.branerix.mobile.feature.feedback

import L7.p0_2

import com.branerix.mobile.R
import com.branerix.mobile.model.domain.J_2
import com.branerix.mobile.model.domain.K_2
import com.branerix.mobile.model.domain.L_2
import com.branerix.mobile.model.domain.g1_2
import com.branerix.mobile.model.state.e_2
import com.branerix.mobile.viewcontroller.ModalCardViewController
import com.branerix.mobile.viewcontroller.bindView
import com.branerix.mobile.viewcontroller.g_2

import d7.F_2

import e7.n1_2

import org.koin.core.component.inject

class FeedbackController(val answerId: Int) : ModalCardViewController(R.layout.controller_feedback, g_2.BOTTOM) {

    /**
     * -1 stands for no score, and a null score from the view also maps to -1.
     */
    var rating = -1
    var didSendAnswer = false
    var rootView by bindView<FeedbackRootView>(R.id.feedbackRootView)
    val feedbackRepository by inject<F_2>()

    init {
        titleMessage = g1_2.n(translations)
        useDefaultTitleBar = true
        hasCloseButton = true
    }

    override fun attachedView() {
        super.attachedView()

        rootView?.apply {
            p7.a_2.Q1(this, p0_2.e)
            // The score is sent at once. It is also stored so the later text submission carries
            // the same rating, and the card then asks for that text.
            onCSATScoreSend = {
                rating = it ?: -1
                feedbackRepository.i(answerId, rating = rating)
                state = e_2.b_2(null)
            }
            onInputSend = {
                didSendAnswer = true
                feedbackRepository.i(
                    answerId,
                    rating = rating,
                    userEnteredFeedback = it ?: ""
                )
                dismiss()
            }
            // State is assigned last because the view copies both callbacks into its child only
            // when state is set. Assigning it earlier would wire the default no-op lambdas.
            state = e_2.a_2
        }
    }

    override fun backPressed(): Boolean {
        if (didSendAnswer) {
            showGlobalToast(
                J_2(
                    L_2.Success,
                    K_2.c_2(g1_2.m(translations))
                )
            )
        }
        ((feedbackRepository as n1_2).v as t3.i_2).i = true
        return super.backPressed()
    }
}
