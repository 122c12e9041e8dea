/*
 * Stores the code of the user token from a successful token response through the credentials
 * datasource.
 */
package app.analytics

import com.branerix.mobile.model.api.response.TokenResponse
import com.branerix.mobile.model.state.RequestResult

internal class ApplyResponseAction(
    private val viewModel: AuthSessionRepository,
) {
    suspend operator fun invoke(result: RequestResult.SuccessResult<*>) {
        // The cast throws if the result data is null or is not a TokenResponse.
        val token = (result.data as TokenResponse).userToken
        viewModel.userCredentialsDatasource.storeToken(token.code)
    }
}
