/*
 * Persists a single boolean, showFeedReadyHint, through a ScreenComponents factory given the
 * literal true and a TrackingFeature key.
 */
package app.persistence

import app.ui5.ScreenComponents
import app.callbacks3.FeedReadyHintDatasource

class FeedReadyHintStore : PersistentSettingsBase(), FeedReadyHintDatasource {

    val showFeedReadyHint by ScreenComponents.createBoolPersistorWithDefault(this, true, TrackingFeature.ShowFeedReadyHint)
}
