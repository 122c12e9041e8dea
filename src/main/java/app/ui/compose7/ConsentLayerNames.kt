package app.ui.compose7

import app.model.shared.ConsentData
import app.model.shared.ConsentLayerButtonLabelsDto

// The consent layer's actions read the consent data's flags and labels under these names.

val ConsentData.labels: ConsentLayerButtonLabelsDto get() = buttonLabels
val ConsentData.showLink: Boolean get() = showPrivacyPolicyButton
val ConsentData.showAcceptRequired: Boolean get() = showAcceptOnlyRequiredButton
val ConsentData.emphasizeAcceptRequired: Boolean get() = showAcceptOnlyRequiredButtonAsPrimary
val ConsentLayerButtonLabelsDto.link: String get() = privacyPolicy
val ConsentLayerButtonLabelsDto.acceptRequired: String get() = acceptOnlyRequired
