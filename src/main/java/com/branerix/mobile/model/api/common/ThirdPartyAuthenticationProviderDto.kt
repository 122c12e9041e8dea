/*
 * Serializable enum of the external sign-in providers: Google and Apple.
 */
package com.branerix.mobile.model.api.common

import kotlinx.serialization.Serializable

@Serializable
public enum class ThirdPartyAuthenticationProviderDto {
    Google, Apple,
    ;

    public companion object
}
