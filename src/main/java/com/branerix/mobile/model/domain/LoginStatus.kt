package com.branerix.mobile.model.domain

/**
 * Whether user credentials are stored, as reported with every tracking payload.
 */
enum class LoginStatus {
    LoggedIn,
    NotLoggedIn,
    ;

    val gaValue: String get() = name
}
