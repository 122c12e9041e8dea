/*
 * Holds the four text labels for the consent layer's buttons; the no-argument constructor supplies
 * English defaults without giving the primary constructor parameter defaults.
 */
package app.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The labels are plain strings; this code sets no limits on their length or content.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.shared.ConsentLayerButtonLabelsDto")
data class ConsentLayerButtonLabelsDto(
    val accept: String,
    val acceptOnlyRequired: String,
    val settings: String,
    val privacyPolicy: String,
) {
    // Fallback English labels; all fields stay required when deserializing.
    constructor() : this(
        "Accept",
        "Accept essential only",
        "Settings",
        "Data Privacy Policy",
    )
}
