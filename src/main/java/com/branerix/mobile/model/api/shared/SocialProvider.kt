package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.api.auth.ThirdPartyAuthenticationProviderDto

/**
 * Some screens name the third-party sign-in provider SocialProvider.
 */
typealias SocialProvider = ThirdPartyAuthenticationProviderDto
