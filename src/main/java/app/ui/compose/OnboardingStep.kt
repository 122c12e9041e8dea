package app.ui.compose

/** The steps of the item details' on-boarding, in the order their pages are shown. */
enum class OnboardingStep {
    FIRST,
    SECOND,
    THIRD,
}
