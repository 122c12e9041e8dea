package app.data

import app.callbacks3.ErrorReporter
import com.branerix.mobile.model.api.response.FeatureToggles
import kotlinx.coroutines.flow.MutableStateFlow

/** The feature toggles of the last app status; every toggle is off until a status arrives. */
class NetworkSettings : ErrorReporter {
    val toggles = MutableStateFlow(FeatureToggles())

    override fun register(featureToggles: FeatureToggles) {
        toggles.value = featureToggles
    }
}
