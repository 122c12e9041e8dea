package app.di

import com.branerix.mobile.model.api.shared.Watch

/**
 * The watches that the explore screens suggest to the user.
 */
interface ExploreRepository {
    /** The watches recommended from the user's interests, or null when the request fails. */
    suspend fun fetchSearchSummary(): List<Watch>?
}
