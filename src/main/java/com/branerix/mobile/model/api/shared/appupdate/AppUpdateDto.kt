/*
 * Carries an app-update prompt and derives noSkipButtons, which is also true when the buttons list
 * is empty and is never serialized.
 */
package com.branerix.mobile.model.api.shared.appupdate

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class AppUpdateDto(
    val buttons: List<AppUpdateButtonDto>,
    val description: String,
    val title: String,
    val trackingScreen: AppUpdateScreenTrackingDto
) {

    /**
     * Fills description and title with fixed English texts, in that order, for callers that pass
     * only buttons and tracking.
     */
    constructor(buttons: List<AppUpdateButtonDto>, trackingScreen: AppUpdateScreenTrackingDto) : this(
        buttons,
        "Update to experience the latest Chrono24 features!",
        "Update available",
        trackingScreen
    )

    // True when none of the buttons lets the user skip the update
    @Transient
    val noSkipButtons: Boolean = buttons.none { it.buttonType == AppUpdateButtonType.Skip }
}
