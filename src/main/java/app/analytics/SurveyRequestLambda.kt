package app.analytics

import api.request.NormeVioUpdateNoteRequest
import app.api.NormeVioEditApi

internal class SurveyRequestLambda(private val request: NormeVioUpdateNoteRequest) {
    /**
     * Not marked operator, so it must be called as api.invoke().
     */
    suspend fun NormeVioEditApi.invoke() =
        this.updateNote(request)
}
