/*
 * Holds a ResetPasswordRequestBody and, given an AuthApi, calls requestPasswordReset with it,
 * returning the response as Any?.
 */
package app.analytics

import app.api.AuthApi
import com.branerix.mobile.model.api.request.ResetPasswordRequestBody

class ResetPasswordLambda internal constructor(private val body: ResetPasswordRequestBody) : suspend (AuthApi) -> kotlin.Any? {
    override suspend operator fun invoke(api: AuthApi): kotlin.Any? {
        return api.requestPasswordReset(body)
    }
}
