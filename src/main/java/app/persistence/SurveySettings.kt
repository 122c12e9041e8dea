/*
 * Provides a fixed survey threshold, not persisted, and a stored market-sentiment survey counter
 * that starts at 0.
 */
package app.persistence

import app.callbacks3.SurveySettingsStore
import app.ui5.createIntPersistor

class SurveySettings : PersistentSettingsBase(), SurveySettingsStore {
    // The threshold is 10
    override val surveyThreshold = 10
    override val marketSentimentSurveyCounter by createIntPersistor(0, TrackingFeature.MarketSentimentSurveyCounter)
}
