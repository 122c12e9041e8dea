/*
 * Serializable NavRoute whose only argument is a uri wrapped in UriArgument.
 */
package com.branerix.mobile.nav.graph

import com.branerix.mobile.nav.type.UriArgument
import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
data class WebAuthenticated(val uri: UriArgument) : NavRoute
