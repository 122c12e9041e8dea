package app.di

import api.request.CatalogFeedbackRequest
import com.branerix.mobile.model.state.RequestResult

/**
 * The catalog experiment of the search: sends the user's feedback on the catalog shown.
 */
interface CatalogRepository {
    suspend fun fetchExperiments(data: CatalogFeedbackRequest): RequestResult<Unit>
}
