/*
 * Deletes the account through userApi and clears the session with false only on success.
 */
package app.analytics

import api.request.EmptyRequest

internal class ItemStateLambda {
    suspend operator fun invoke(e: AuthSessionRepository) =
        e.userApi.deleteAccount(EmptyRequest()).onSuccess {
            e.clearSession(false)
        }
}
