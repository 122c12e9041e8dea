package app.di

import kotlinx.coroutines.flow.StateFlow

/**
 * The user's history of viewed watches, as the backend keeps it.
 */
interface ChronographyRepository {
    val state: StateFlow<List<Any?>>

    fun loadInitialState()
}
