/*
 * Tells whether the user is logged out or logged in.
 */
package com.branerix.mobile.model.domain

enum class LoginState {
    LoggedOut,
    LoggedIn,
}
