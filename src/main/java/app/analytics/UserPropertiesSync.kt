/*
 * Sends the hashed user id to each tracking datasource, then builds user properties from the
 * session datasource plus the session's UserProperty analytics entries. It merges them into the
 * tracker's global properties and dispatches them.
 */
package app.analytics

import com.branerix.mobile.model.api.shared.PropertyType
import com.branerix.mobile.model.api.shared.Session
import com.branerix.mobile.model.domain.TrackingUserPropertyName

internal class UserPropertiesSync(private val owner: AnalyticsTracker) {
    suspend operator fun invoke(sessionState: Session?) {
        // Forward the current hashed user id to every tracking datasource
        val hashedId = owner.sessionDatasource.getHashedUserId()
        if (hashedId != null) {
            for (trackingDatasource in owner.trackingDatasources) {
                trackingDatasource.onText(hashedId)
            }
        }

        val datasource = owner.sessionDatasource
        // Falls back from the live session to the last known hashed user id.
        val hashedUserId = datasource.userInfoState.value?.hashedUserInfo?.hashedUserId
            ?: datasource.lastHashedUserId
        val baseProperties = mapOf(
            TrackingUserPropertyName.eeidProperty to datasource.getHashedUserId(),
            TrackingUserPropertyName.euidProperty to hashedUserId,
        )

        // Null when there is no session or no analytics list; with duplicate names, associate
        // keeps the last entry.
        val extrasMap: Map<TrackingUserPropertyName, String?>? = sessionState?.analytics
            ?.filter { it.trackingType == PropertyType.UserProperty }
            ?.associate { TrackingUserPropertyName(it.name) to it.value }

        // On a key clash, session extras replace the two base properties, since the right-hand map
        // of plus wins.
        val mergedProperties = baseProperties + (extrasMap ?: emptyMap())
        // Existing keys are overwritten and all other global properties are kept.
        owner.globalProperties = owner.globalProperties + mergedProperties
        owner.dispatchProperties()
    }
}
