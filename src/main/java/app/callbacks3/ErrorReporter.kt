package app.callbacks3

import com.branerix.mobile.model.api.response.FeatureToggles

/**
 * The feature toggles that the app status reports, registered on each successful refresh.
 */
interface ErrorReporter {
    fun register(featureToggles: FeatureToggles)
}
