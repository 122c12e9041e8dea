/*
 * Serializable to-do card that pairs a call-to-action button with title, subtitle and image texts,
 * plus an optional payment countdown in seconds.
 */
package com.branerix.mobile.model.api.shared

import kotlinx.serialization.Serializable

/**
 * Decoding goes through the primary constructor, where a missing countdown becomes null; the
 * secondary constructor's fixed image values apply only to direct calls, and it needs the
 * countdown passed explicitly.
 */
@Serializable
data class Todo(
    val button: CtaButton,
    val subtitle: String,
    val title: String,
    val imageUrl: String,
    val imageTitle: String,
    val imageSubtitle: String,
    val paymentDueDateCountDownInSeconds: Long? = null,
) {
    // Uses fixed placeholder values for the image URL and title
    constructor(
        button: CtaButton,
        subtitle: String,
        title: String,
        imageSubtitle: String,
        paymentDueDateCountDownInSeconds: Long?,
    ) : this(
        button = button,
        subtitle = subtitle,
        title = title,
        imageUrl = "https://invalid",
        imageTitle = "Bestellung",
        imageSubtitle = imageSubtitle,
        paymentDueDateCountDownInSeconds = paymentDueDateCountDownInSeconds,
    )
}
