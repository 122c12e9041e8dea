package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper whose teaser decodes as null when the payload omits it.
 */
@Serializable
data class AppStartTeaserResponse(
    val appStartTeaser: AppStartTeaser? = null
)
