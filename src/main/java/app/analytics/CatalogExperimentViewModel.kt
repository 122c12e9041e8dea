package app.analytics

import api.request.CatalogFeedbackRequest
import app.api.QuestionCatalogApi2
import app.callbacks3.VoluntaryFeedbackRepository
import app.di.CatalogRepository

class CatalogExperimentViewModel(
    private val catalogExperimentApi: QuestionCatalogApi2,
    val catalogSurveyDatasource: VoluntaryFeedbackRepository,
) : BaseRepository(), CatalogRepository {

    /**
     * Returns the feedback call's result; the submission is stored only when sending the feedback
     * succeeded.
     */
    override suspend fun fetchExperiments(data: CatalogFeedbackRequest) =
        catalogExperimentApi.sendCatalogFeedback(data).onSuccess {
            catalogSurveyDatasource.feedbackSubmitted.value = true
        }

}
