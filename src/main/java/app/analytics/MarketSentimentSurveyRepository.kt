/*
 * Supplies FilterRepository on top of BaseRepository, holding a cart datasource and a survey
 * settings store as dependencies.
 */
package app.analytics

import app.callbacks3.CartRepository
import app.callbacks3.SurveySettingsStore
import app.di.FilterRepository

class MarketSentimentSurveyRepository(
    @Suppress("unused") private val marketSentimentSurveyDatasource: CartRepository,
    @Suppress("unused") private val surveyDatasource: SurveySettingsStore,
) : BaseRepository(), FilterRepository
