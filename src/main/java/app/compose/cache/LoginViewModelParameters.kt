/*
 * Bundles the login origin and the optional background error that construct LoginViewModel.
 */
package app.compose.cache

import app.model.shared.LoginSource

import com.branerix.mobile.model.state.RequestResult

data class LoginViewModelParameters(
    val userRegisterOrigin: LoginSource,
    val backgroundLoginError: RequestResult.HttpErrorResult?,
)
