/*
 * Holds boolean switches decoded from a response; each defaults to false, so an absent key leaves
 * it off, and isActive, being private, cannot be read outside this class.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@RuntimeTypeAnnotation
@Serializable
data class FeatureToggles(
    private val isActive: Boolean = false,
    val isInfoModuleActive: Boolean = false,
    val flatQuickSelects: Boolean = false,
    val isNorbeNiaEntryPointV2Enabled: Boolean = false,
    val isNorbeNiaV2ListingEditingEnabled: Boolean = false,
    val enableNorbeNiaFunnelV2CustomWatch: Boolean = false,
)
