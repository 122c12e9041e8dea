/*
 * Requests a session-mode web token for the given URI from the auth API.
 */
package app.analytics

import android.net.Uri
import app.api.AuthApi
import api.request.IssueWebTokenMode
import api.request.IssueWebTokenRequest

suspend fun AuthApi.sendUriSession(
    uri: Uri
) = issueWebToken(IssueWebTokenRequest(uri, IssueWebTokenMode.Session))
