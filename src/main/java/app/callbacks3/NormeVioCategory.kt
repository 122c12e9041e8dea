package app.callbacks3

/**
 * The collection's onboarding screens, each recorded as seen once the user has closed it.
 */
enum class NormeVioCategory {
    NormeVioOverview,
    NormeVioDetails,
}
