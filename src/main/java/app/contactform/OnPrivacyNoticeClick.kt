/*
 * A ToggleAction carrying a relative URL string for the privacy notice.
 */
package app.contactform

internal data class OnPrivacyNoticeClick(val relativeUrl: String) : ToggleAction
