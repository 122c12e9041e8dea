package com.branerix.mobile.nav.type

import kotlinx.serialization.Serializable

/**
 * A uri passed to a destination or route, kept as its string form so that it serializes with the
 * back stack.
 */
@Serializable
data class UriArgument(val uri: String)
