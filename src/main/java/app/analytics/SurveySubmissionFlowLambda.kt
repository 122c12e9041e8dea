/*
 * Sends a survey's answers in a background job that is tracked in SurveyRepository.surveys. The
 * job waits, marks its entry Executing, sends each answer with exponential backoff retry, and then
 * removes its key. Every map change goes through setSurveys, so surveysFlow follows each step.
 */
package app.analytics

import api.request.InputSurveyQuestionAnswerRequest
import api.request.SingleChoiceSurveyQuestionAnswerRequest
import api.request.ApiRequest
import app.di.SubmissionState
import app.flow.ExponentialBackoffRetry
import app.ui.normevio.NormeVioHelpers.Companion.runInScope
import com.branerix.mobile.model.api.response.SurveyKey
import com.branerix.mobile.model.state.RequestResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private class SurveySubmissionFlowLambda(
    private val delayMillis: Long,
    private val owner: SurveyRepository,
    private val surveyId: String,
    private val submissions: List<ApiRequest>,
) {
    suspend operator fun invoke() {
        delay(delayMillis)
        // If the key was removed during the delay, the job ends without sending anything.
        val job = owner.surveys[SurveyKey(surveyId)] ?: return
        owner.setSurveys(
            owner.surveys + (SurveyKey(surveyId) to JobWithStatus(
                job = job.job,
                submissionState = SubmissionState.Executing
            ))
        )
        for (answer in submissions) {
            val result = when (answer) {
                is InputSurveyQuestionAnswerRequest -> {
                    owner.surveyApi.runInScope(
                        policy = ExponentialBackoffRetry(),
                    ) {
                        owner.surveyApi.answerQuestionWithChoice(answer)
                    }
                }
                is SingleChoiceSurveyQuestionAnswerRequest -> {
                    owner.surveyApi.runInScope(
                        policy = ExponentialBackoffRetry(),
                    ) {
                        owner.surveyApi.answerQuestion(answer)
                    }
                }
            }
            // An error stops the loop only on the answer equal to the last one; an error on an
            // earlier answer moves on to the next. With [a, b, c], a failing a still sends b and
            // c.
            if (result is RequestResult.ErrorResult && submissions.last() == answer) {
                break
            }
        }
        owner.setSurveys(owner.surveys - SurveyKey(surveyId))
    }
}

/**
 * Sends the answers of the survey [funnelKey] after [delayMillis], in the repository's scope: the survey is kept in
 * [SurveyRepository.surveys] (Scheduled, then Executing) until all its answers are sent.
 */
fun SurveyRepository.submitAnswers(funnelKey: SurveyKey, answers: List<ApiRequest>, delayMillis: Long = 0L) {
    // The lazy start lets the map hold the entry before the body's lookup can run; an eager start
    // could reach the lookup first and return.
    val job = viewModelScope.launch(start = CoroutineStart.LAZY) {
        SurveySubmissionFlowLambda(delayMillis, this@submitAnswers, funnelKey.value, answers)()
    }
    // An existing entry for the same key is replaced, and its job is not cancelled.
    setSurveys(surveys + (funnelKey to JobWithStatus(job, SubmissionState.Scheduled)))
    job.start()
}
