package settings

/**
 * The customer profile setting: loading, or whether the user has consented to personalisation.
 */
sealed interface ViewState {
    /** The consent is being read. */
    data object Loading : ViewState

    /** [hasPersonalisationConsents] tells whether the user's profile may be personalised. */
    data class Content(val hasPersonalisationConsents: Boolean) : ViewState
}
