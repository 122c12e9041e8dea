package app.analytics

import app.callbacks3.SessionDatasource
import app.di.SessionRepository
import app.model.shared.hasExtra

class SessionViewModel(
    private val sessionDatasource: SessionDatasource
) : BaseRepository(), SessionRepository {
    fun getSessionFlow() = sessionDatasource.getUserEventsFlow()

    override fun getAuthState() = sessionDatasource.getUserInfoState()

    /**
     * Reads the auth state's value at call time; collect getAuthState to follow changes.
     */
    override fun isLoggedIn() = getAuthState().value.hasExtra

}
