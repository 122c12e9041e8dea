package app.callbacks3

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Counts the searches towards the market sentiment survey, which is offered once the counter
 * reaches surveyThreshold.
 */
interface SurveySettingsStore {
    val surveyThreshold: Int

    val marketSentimentSurveyCounter: MutableStateFlow<Int>
}
