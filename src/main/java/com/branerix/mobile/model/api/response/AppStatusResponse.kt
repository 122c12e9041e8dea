/*
 * Carries an app status payload decoded by kotlinx.serialization, covering user settings, feature
 * toggles, update details and the request's location.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.appupdate.AppUpdateDto
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing key still decodes.
 */
@Serializable
data class AppStatusResponse(
    val androidUserAppSettings: UserAppSettings? = null,
    val featureToggles: FeatureToggles = FeatureToggles(),
    val updateId: String? = null,
    val updateModel: AppUpdateDto? = null,
    val userRequestCity: String? = null,
    val userRequestCountry: String? = null,
    val userRequestRegion: String? = null,
)
