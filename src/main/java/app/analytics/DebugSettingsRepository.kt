/*
 * Holds debug and tracking switches as state flows that both start false. The constructor stores
 * only the debug API as a field; it takes the three datasources as parameters and does not keep
 * them.
 */
package app.analytics

import app.api.PlaceholderApi
import app.callbacks3.ConsentDatasource
import app.callbacks3.DebugDatasource
import app.callbacks3.ExtendedDataCallback
import app.di.DebugRepository
import com.branerix.mobile.model.api.response.KinttTests
import kotlinx.coroutines.flow.MutableStateFlow

class DebugSettingsRepository constructor(
    private val debugApi:PlaceholderApi,
    debugDatasource: DebugDatasource,
    debugGaTrackingDatasource: ExtendedDataCallback,
    consentDatasource: ConsentDatasource,
) : BaseRepository(0),
    DebugRepository {
    private val debugEnabled: MutableStateFlow<Boolean>
    private val gaTrackingEnabled: MutableStateFlow<Boolean>

    init {
        MutableStateFlow(KinttTests(emptyList()))
        // One false value seeds both flows, so both switches start off.
        val useTestHost = false
        debugEnabled = MutableStateFlow(useTestHost)
        gaTrackingEnabled = MutableStateFlow(useTestHost)
        MutableStateFlow(useTestHost)
    }
}
