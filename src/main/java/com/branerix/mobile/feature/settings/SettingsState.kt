package com.branerix.mobile.feature.settings

import com.branerix.mobile.model.api.shared.Session

/**
 * What the settings list shows: the signed-in session (null when logged out), the chosen country
 * and language codes, and the chosen currency code.
 */
data class SettingsState(
    val customerInformation: Session?,
    val country: String,
    val language: String,
    val languagesSetting: String,
)
