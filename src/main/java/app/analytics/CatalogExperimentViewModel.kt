package app.analytics

import api.request.CatalogFeedbackRequest
import app.api.QuestionCatalogApi2
import app.callbacks3.CatalogSurveyDatasource
import app.di.CatalogRepository

class CatalogExperimentViewModel(
    private val catalogExperimentApi: QuestionCatalogApi2,
    private val catalogSurveyDatasource: CatalogSurveyDatasource,
) : BaseRepository(), CatalogRepository {

    /**
     * Returns the feedback call's result; getExperimentKeys runs only when sending the feedback
     * succeeded.
     */
    suspend fun fetchExperiments(data: CatalogFeedbackRequest) =
        catalogExperimentApi.sendCatalogFeedback(data).onSuccess {
            getExperimentKeys()
        }

}
