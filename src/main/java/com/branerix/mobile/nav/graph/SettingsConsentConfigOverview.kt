package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import unnamed.Serialized

/**
 * Takes no arguments, unlike SettingsConsentConfigDetails, which needs a typeId.
 */
@Serialized
data object SettingsConsentConfigOverview : NavRoute
