package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.auth.AuthenticationTypeDto

typealias AuthenticationType = AuthenticationTypeDto
