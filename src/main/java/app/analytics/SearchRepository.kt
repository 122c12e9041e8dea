package app.analytics

import app.api.UserAccountApi
import app.callbacks3.SessionDatasource
import app.di.UserRepository

/**
 * Implements UserRepository on BaseRepository, using the user account API and session datasource.
 */
class SearchRepository(
    private val userApi: UserAccountApi,
    private val sessionDatasource: SessionDatasource,
) : BaseRepository(), UserRepository
