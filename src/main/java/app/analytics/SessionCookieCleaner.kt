package app.analytics

import api.request.LogoutRequest
import app.model.shared.Token

/**
 * Logs out on the server, removes the session cookie from the cached cookies and
 * the web view cookie store, then refreshes the session.
 */
suspend fun AuthSessionRepository.clearSessionCookies() {
    // Without credentials an empty token string is sent.
    authApi.logout(
        LogoutRequest(
            Token(userCredentialsDatasource.userCredentials2.value ?: ""),
            syncedNotificationSettingsDatasource.lastSyncedToken.value
        )
    )

    cookieDatasource.apply {
        setCachedCookies(cachedCookies.filterNot { it.name == "c24-user-session" })
        // The web view store is wiped, then refilled from the cached cookies after the session
        // cookie is filtered out.
        cookieManager.removeAllCookies(null)
        cachedCookies.forEach { cookie -> cookieManager.syncCookie(cookie) }
        cookieManager.flush()
    }

    // The session is refreshed only after the cookies are cleared and flushed.
    refreshSession()
}
