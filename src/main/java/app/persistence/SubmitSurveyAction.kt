/*
 * Emits the submitted survey's key on the store's shared flow. A null id emits nothing.
 */
package app.persistence

import com.branerix.mobile.model.api.response.SurveyKey

class SubmitSurveyAction(
  private val surveyId: String?,
  private val store: ShownSurveyStore
) {
    suspend operator fun invoke() {
        surveyId?.let { store.shownSurveyIdsFlow.emit(SurveyKey(it)) }
    }
}
