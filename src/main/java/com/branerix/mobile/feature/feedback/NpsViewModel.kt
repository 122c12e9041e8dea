/*
 * Drives a two-step score survey. The view state starts as Rating with no score, and selectScore
 * sets the score. A first onSubmit with a score moves to TextFeedback and sends the rating. A
 * second onSubmit sends the text and emits a dismiss event. onTextChange edits text only during
 * TextFeedback. onDismiss always disables the survey for good, and it also reports a dismissal
 * unless the text was already sent.
 */
package com.branerix.mobile.feature.feedback

import com.branerix.mobile.viewcontroller.ViewModel
import d7.SurveyType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import d7.FeedbackRepository
import org.koin.core.component.inject

class NpsViewModel(
    private val answerId: Int,
) : ViewModel() {
    private val feedbackRepository: FeedbackRepository by inject()
    private val _viewState = MutableStateFlow<NpsState>(NpsState.Rating(null))
    val viewState = _viewState.asStateFlow()

    /**
     * replay = 1 keeps the dismiss event for a collector that subscribes after the emission.
     */
    private val _dismissEvents = MutableSharedFlow<Unit>(replay = 1)
    val dismissEvents = _dismissEvents.asSharedFlow()

    /**
     * Cleared once the text is sent, so a later onDismiss does not also report a dismissal.
     */
    private var markAsDismissed = true

    fun selectScore(score: Int) {
        _viewState.value = NpsState.Rating(score)
    }

    fun onTextChange(value: String) {
        val state = _viewState.value
        // Text typed during the Rating step is ignored.
        if (state !is NpsState.TextFeedback) return

        _viewState.value = NpsState.TextFeedback(state.score, value)
    }

    fun onSubmit() {
        when (val state = _viewState.value) {
            is NpsState.Rating -> onRatingSubmit(state)
            is NpsState.TextFeedback -> onTextFeedbackSubmit(state)
        }
    }

    fun onDismiss() {
        feedbackRepository.disableForever()
        if (markAsDismissed) {
            feedbackRepository.dismiss(
                SurveyType.Nps,
                when (_viewState.value) {
                    is NpsState.Rating -> 7
                    is NpsState.TextFeedback -> 11
                },
            )
        }
    }

    private fun onRatingSubmit(state: NpsState.Rating) {
        // With no score selected, submit does nothing and the state stays Rating.
        val score = state.score ?: return

        _viewState.value = NpsState.TextFeedback(score, "")

        feedbackRepository.sendRating(SurveyType.Nps, score, answerId)
    }

    private fun onTextFeedbackSubmit(state: NpsState.TextFeedback) {
        markAsDismissed = false
        feedbackRepository.sendText(SurveyType.Nps, state.text, 11)

        viewModelScope.launch {
            _dismissEvents.emit(Unit)
        }
    }
}
