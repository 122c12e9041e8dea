/*
 * Makes ThirdPartyAuthenticationProvider another name for ThirdPartyAuthenticationProviderDto.
 */
package app.model.shared

import com.branerix.mobile.model.api.auth.ThirdPartyAuthenticationProviderDto

typealias ThirdPartyAuthenticationProvider = ThirdPartyAuthenticationProviderDto
