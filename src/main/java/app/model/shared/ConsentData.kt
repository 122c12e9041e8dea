/*
 * Serializable consent-layer settings: visibility flags for the layer and its buttons, a title, an
 * HTML description, button labels and consent types, which default to empty.
 */
package app.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.shared.ConsentData")
data class ConsentData(
  val showConsentLayer: Boolean,
  val showAcceptOnlyRequiredButton: Boolean = false,
  val showAcceptOnlyRequiredButtonAsPrimary: Boolean = false,
  val showPrivacyPolicyButton: Boolean = false,
  val title: String,
  val description: HtmlText,
  val buttonLabels: ConsentLayerButtonLabelsDto,
  val types: List<ConsentTypeDto> = listOf(),
) {
  /**
   * Builds a new instance that copies every field except types, which takes the given list, and
   * leaves the receiver unchanged.
   */
  fun withTypes(types: ArrayList<ConsentTypeDto>): ConsentData = ConsentData(
      this.showConsentLayer,
      this.showAcceptOnlyRequiredButton,
      this.showAcceptOnlyRequiredButtonAsPrimary,
      this.showPrivacyPolicyButton,
      this.title,
      this.description,
      this.buttonLabels,
      types,
  )
}
