/*
 * Logs in and caches the response's user token with false as the flag, then hands onSuccess a
 * Money built from this repository, request, response and 0.
 */
package app.analytics

import api.request.UserRequest
import com.branerix.mobile.model.api.response.TokenResponse

suspend fun AuthSessionRepository.responseMap(request: UserRequest, response: TokenResponse) =
    loginAndCache(response.userToken, false).onSuccess(
        Money(
            this,
            request,
            response,
            0
        )
    )
