package app.lambdas

/** The new functions that the collection's on-boarding presents, in the order their pages are shown. */
enum class OnboardingFeature {
    FIRST,
    SECOND,
    THIRD,
}
