/*
 * Serializable request carrying consent-layer display flags, button labels and consent types;
 * every flag except showConsentLayer defaults to false, and types defaults to an empty list.
 */
package app.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName sets the serialized type name to this string instead of the Kotlin class's own name.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.shared.ConsentDataRequest")
data class ConsentDataRequest(
    val showConsentLayer: Boolean,
    val showAcceptOnlyRequiredButton: Boolean = false,
    val showAcceptOnlyRequiredButtonAsPrimary: Boolean = false,
    val showPrivacyPolicyButton: Boolean = false,
    val title: String,
    val buttonLabels: ConsentLayerButtonLabelsDto,
    val types: List<ConsentTypeDto> = emptyList(),
)
