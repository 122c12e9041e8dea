package app.callbacks3

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The stored onboarding screens of the collection: for each category, whether its onboarding was
 * seen.
 */
interface MarketRepository {
    val onboardingScreens: MutableStateFlow<Map<NormeVioCategory, Boolean>>
}
