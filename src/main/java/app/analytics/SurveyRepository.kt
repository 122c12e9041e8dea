/*
 * Holds the survey submission jobs by key and mirrors their states into a StateFlow. Every write
 * goes through setSurveys, which replaces the whole map and republishes the flow.
 */
package app.analytics

import app.api.QuestionCatalogApi
import app.callbacks3.CartRepository
import app.di.FunnelTracker
import app.di.SubmissionState
import com.branerix.mobile.model.api.response.SurveyKey
import kotlinx.coroutines.flow.MutableStateFlow

class SurveyRepository(
    private val surveyDatasource: CartRepository,
    val surveyApi: QuestionCatalogApi
): BaseRepository(), FunnelTracker {
    /**
     * The private setter keeps this map and surveysFlow from drifting apart.
     */
    var surveys: Map<SurveyKey, JobWithStatus> = emptyMap()
        private set
    val surveysFlow: MutableStateFlow<Map<SurveyKey, SubmissionState>> = MutableStateFlow(value = emptyMap())

    fun setSurveys(map: Map<SurveyKey, JobWithStatus>) {
        surveys = map
        surveysFlow.value = surveys.mapValues {
            it.value.submissionState
        }
    }
}
