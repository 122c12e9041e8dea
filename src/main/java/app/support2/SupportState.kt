package app.support2

/**
 * The support screen: loading until the phone number is known, then its content.
 */
sealed class SupportState

data object Loading : SupportState()
