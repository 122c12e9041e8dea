/*
 * Holds login form input together with a storage status, exposes whether login is enabled, and
 * maps the input to an AuthenticatePasswordRequest.
 */
package com.branerix.mobile.model.form

import api.request.AuthenticatePasswordRequest
import app.model.shared.LoginSource
import com.branerix.mobile.model.domain.StorageStatus
import com.branerix.mobile.model.util.RuntimeTypeAnnotation

@RuntimeTypeAnnotation
data class AuthenticatePasswordFormRequest(
    val email: String,
    val password: String,
    val origin: LoginSource,
    val notificationId: String?,
    val userCredentialsStorageStatus: StorageStatus
) {
    /**
     * Computed once at construction; it is true only when the status equals
     * EncryptedStorageInitialized.
     */
    val loginEnabled: Boolean =
        userCredentialsStorageStatus == StorageStatus.EncryptedStorageInitialized

    /**
     * The storage status is not passed on to the request.
     */
    fun toRequest(): AuthenticatePasswordRequest {
        return AuthenticatePasswordRequest(this.email, this.password, this.origin, this.notificationId)
    }
}
