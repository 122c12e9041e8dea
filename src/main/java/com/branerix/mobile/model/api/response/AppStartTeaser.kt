/*
 * Serializable teaser model combining title and text, one video, two buttons and tracking names.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

/**
 * Only subtitle may be missing when decoding; every other field is required.
 */
@Serializable
data class AppStartTeaser(
    val title: String,
    val subtitle: String? = null,
    val text: String,
    val video: TeaserVideo,
    val firstButton: TeaserButton,
    val secondButton: TeaserButton,
    val trackingPageGroup: String,
    val trackingScreenName: String
)
