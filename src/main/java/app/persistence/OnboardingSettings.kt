/*
 * Persists one map from each NormeVioCategory to a flag under a single preference entry, empty
 * until written.
 */
package app.persistence

import app.callbacks3.MarketRepository
import app.callbacks3.NormeVioCategory

class OnboardingSettings: PersistentSettingsBase(), MarketRepository {
    override val onboardingScreens by
        persistorFor(TrackingFeature.OnboardingScreens)
            .preference<Map<NormeVioCategory, Boolean>>(
                "onboardingScreens",
                emptyMap()
            )
}
