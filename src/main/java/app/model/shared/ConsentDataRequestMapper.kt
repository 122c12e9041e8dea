/*
 * Copies each field of a ConsentData one-to-one into a ConsentDataRequest, with no conversion or
 * defaults applied.
 */
package app.model.shared

fun ConsentData.toConsentDataRequest(): ConsentDataRequest {
    // Every argument is named, so the mapping stays correct if the constructor's parameter order
    // changes.
    return ConsentDataRequest(
        showConsentLayer = showConsentLayer,
        showAcceptOnlyRequiredButton = showAcceptOnlyRequiredButton,
        showAcceptOnlyRequiredButtonAsPrimary = showAcceptOnlyRequiredButtonAsPrimary,
        showPrivacyPolicyButton = showPrivacyPolicyButton,
        title = title,
        buttonLabels = buttonLabels,
        types = types,
    )
}
