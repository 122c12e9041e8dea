package app.di

import app.callbacks3.NormeVioCategory
import kotlinx.coroutines.flow.StateFlow

/**
 * Which of the collection's onboarding screens the user has already seen.
 */
interface OnboardingContract {
    /** Records the onboarding of [onboarding] as seen. */
    fun markOnboardingSeen(onboarding: NormeVioCategory)

    /** Whether the onboarding of [onboarding] was seen; false until it is recorded. */
    fun observeOnboardingSeen(onboarding: NormeVioCategory): StateFlow<Boolean>
}
