/*
 * Holds feed settings as delegated int and boolean persistors keyed by TrackingFeature values, one
 * of which reads and writes through custom handlers.
 */
package app.persistence

import app.callbacks3.FeedDatasource
import app.calvonor.withReadWriteHandlers
import app.ui5.ScreenComponents
import app.normevio.ui2.MultiCaseMapper

class FeedStore : PersistentSettingsBase(), FeedDatasource {

    val similarity by ScreenComponents.createIntPersistor(this, 20, TrackingFeature.FeedSimilarityScore)

    val showHint by ScreenComponents.createBoolPersistorWithDefault(this, true, TrackingFeature.FeedShowHint)

    val showRating by ScreenComponents.createBoolPersistorWithDefault(this, true, TrackingFeature.FeedShowRating)

    val accessCount by ScreenComponents.createIntPersistor(this, 0, TrackingFeature.FeedAccessCount)

    /**
     * The second mapper is cast to (Any?) -> Int; because of erasure, that cast checks only that
     * it is a one-argument function.
     */
    val viewState by ScreenComponents.createIntPersistor(this, 0, TrackingFeature.FeedViewState)
        .withReadWriteHandlers(MultiCaseMapper(19), MultiCaseMapper(20) as (Any?) -> Int)
}
