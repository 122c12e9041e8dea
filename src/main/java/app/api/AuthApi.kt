/*
 * Declares the Retrofit suspend endpoints for account sessions: password and third-party sign-in,
 * token checks, registration, password change and reset, logout, removing a third-party binding
 * and issuing a web token. Every method wraps its reply in RequestResult. The converter that the
 * Retrofit instance was built with turns each @Body object into the request body. Paths have no
 * leading slash, so Retrofit resolves them against the base URL.
 */
package app.api

import api.request.AuthenticatePasswordRequest
import api.request.AuthenticateTokenRequest
import api.request.AuthenticateWithThirdPartyRequest
import api.request.DeleteThirdPartyAuthenticationBindingRequest
import api.request.IssueWebTokenRequest
import api.request.LogoutRequest
import api.request.UserRequest
import app.interceptor.Intercepted
import com.branerix.mobile.model.api.request.ChangePasswordRequest
import com.branerix.mobile.model.api.request.ResetPasswordRequestBody
import com.branerix.mobile.model.api.response.AuthenticatePasswordResponse
import com.branerix.mobile.model.api.response.DeleteThirdPartyBindingResponse
import com.branerix.mobile.model.api.response.InitiateThirdPartyLoginResponse
import com.branerix.mobile.model.api.response.IssueWebTokenResponse
import com.branerix.mobile.model.api.response.RegistrationContentResponse
import com.branerix.mobile.model.api.response.SessionResponse
import com.branerix.mobile.model.api.response.TokenResponse
import com.branerix.mobile.model.api.response.UserTokenResponse
import com.branerix.mobile.model.state.RequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApi : ApiService {
    /**
     * Logout expects no content back, so a success carries Unit.
     */
    @POST("auth/user/logout.json")
    suspend fun logout(@Body payload: LogoutRequest): RequestResult<Unit>

    @POST("auth/user/change-password.json")
    suspend fun changePassword(@Body payload: ChangePasswordRequest): RequestResult<TokenResponse>

    @GET("auth/user/get-register-content.json")
    suspend fun getRegisterContent(): RequestResult<RegistrationContentResponse>

    @POST("auth/user/register.json")
    @Intercepted
    suspend fun register(@Body payload: UserRequest): RequestResult<TokenResponse>

    /**
     * A GET with no parameters that starts the third-party flow; its reply is nested in a Response
     * wrapper inside RequestResult.
     */
    @GET("auth/user/initiate-third-party-login.json")
    suspend fun initiateThirdPartyLogin(): RequestResult<Response<InitiateThirdPartyLoginResponse>>

    /**
     * Every request made through this method gets the static header app-features:
     * AuthenticationUrl.
     */
    @Headers("app-features: AuthenticationUrl")
    @POST("auth/user/authenticate-with-third-party.json")
    suspend fun authenticateWithThirdParty(@Body payload: AuthenticateWithThirdPartyRequest): RequestResult<UserTokenResponse>

    @POST("auth/user/authenticate-token.json")
    suspend fun authenticateToken(@Body payload: AuthenticateTokenRequest): RequestResult<SessionResponse>

    /**
     * Annotation order does not matter to Retrofit; this sends the same app-features header as
     * authenticateWithThirdParty.
     */
    @POST("auth/user/authenticate-password.json")
    @Headers("app-features: AuthenticationUrl")
    suspend fun authenticatePassword(@Body payload: AuthenticatePasswordRequest): RequestResult<AuthenticatePasswordResponse>

    /**
     * Unlike the other paths here, this one sits under user/password rather than auth/user.
     */
    @POST("user/password/request-reset.json")
    suspend fun requestPasswordReset(@Body payload: ResetPasswordRequestBody): RequestResult<Unit>

    @POST("auth/user/delete-third-party-binding.json")
    suspend fun deleteThirdPartyBinding(@Body payload: DeleteThirdPartyAuthenticationBindingRequest): RequestResult<DeleteThirdPartyBindingResponse>

    /**
     * This path sits directly under auth/, not auth/user/.
     */
    @POST("auth/issue-web-token.json")
    suspend fun issueWebToken(@Body payload: IssueWebTokenRequest): RequestResult<IssueWebTokenResponse>
}
