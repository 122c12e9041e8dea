/*
 * Serializable sign-in providers, Google or Apple, encoded by constant name by default.
 */
package com.branerix.mobile.model.api.auth

import com.branerix.mobile.model.util.ApiModelMarker

import kotlinx.serialization.Serializable

@Serializable
@ApiModelMarker
enum class ThirdPartyAuthenticationProviderDto {
    Google,
    Apple,
    ;
}
