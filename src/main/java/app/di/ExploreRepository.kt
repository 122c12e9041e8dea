package app.di

import com.branerix.mobile.model.api.response.ModelsResponse
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.state.RequestResult

/**
 * The watches and models that the explore screens suggest to the user.
 */
interface ExploreRepository {
    /** The watches recommended from the user's interests, or null when the request fails. */
    suspend fun fetchSearchSummary(): List<Watch>?

    /** The top models, their images sized for the screen's [density] bucket. */
    suspend fun getTopModels(density: Int): RequestResult<ModelsResponse>
}
