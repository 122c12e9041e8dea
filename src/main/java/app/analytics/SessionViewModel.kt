/*
 * Reports login from the datasource's user info state, using OptionalFieldCheck.hasExtra on its
 * current value.
 */
package app.analytics

import app.callbacks3.SessionDatasource
import app.di.SessionRepository
import app.model.shared.OptionalFieldCheck
import app.persistence.UserSessionStore

class SessionViewModel(
    val sessionDatasource: SessionDatasource
) : BaseRepository(), SessionRepository {
    /**
     * Throws ClassCastException unless the datasource is a UserSessionStore.
     */
    fun getSessionFlow() = (sessionDatasource as UserSessionStore).userEvents

    override fun getAuthState() = sessionDatasource.userInfoState

    override fun isLoggedIn() = OptionalFieldCheck.hasExtra(getAuthState().value)

}
