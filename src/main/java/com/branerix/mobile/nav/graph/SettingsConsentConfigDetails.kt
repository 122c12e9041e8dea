/*
 * Serializable NavRoute whose single argument is an Int typeId, compared by value.
 */
package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import kotlinx.serialization.Serializable as Serialized

@Serialized
data class SettingsConsentConfigDetails(val typeId: Int) : NavRoute
