/*
 * Keeps notification-permission counters and info-layer display state in persisted preferences
 * behind NotificationStore, each property reading and writing its own stored entry.
 */
package app.persistence

import app.callbacks3.NotificationStore
import app.ui5.createIntPersistor
import app.calvonor.withReadWriteHandlers
import java.time.Instant

class NotificationSettings : PersistentSettingsBase(), NotificationStore {
    override val notepadCounter by createIntPersistor(0, TrackingFeature.NotificationPermissionRequestNotepad)
    override val normeVioCounter by createIntPersistor(0, TrackingFeature.NotificationPermissionRequestNormeVio)
    override val deniedCounter by createIntPersistor(0, TrackingFeature.NotificationPermissionRequestDenied)

    /**
     * Stored as epoch milliseconds and turned into an Instant on read and back into milliseconds
     * on write, so the default 0L reads as the epoch instant.
     */
    override val infoLayerLastShownAt by persistorFor(TrackingFeature.NotificationInfoLayerLastShownAt)
        .preference<Long>("notificationInfoLayerLastShownAt", 0L)
        .withReadWriteHandlers({ Instant.ofEpochMilli(it) }, { it.toEpochMilli() })

    override val infoLayerShownCount by createIntPersistor(0, TrackingFeature.NotificationInfoLayerShownCount)
}
