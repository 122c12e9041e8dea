/*
 * Stores the last synced push token and channel list, each as a plain string property backed by
 * its own string persistor.
 */
package app.persistence

import app.ui5.createStringPersistor
import app.callbacks3.MessageRepository

class PushSyncStore : PersistentSettingsBase(), MessageRepository {
  private val _lastSyncedToken by createStringPersistor(TrackingFeature.PushLastSyncedToken)

  private val _lastSyncedChannels by createStringPersistor(TrackingFeature.PushLastSyncedChannels)

  /**
   * Both properties read and write the backing state value directly.
   */
  override var lastSyncedToken: String
    get() = _lastSyncedToken.value
    set(value) {
      _lastSyncedToken.value = value
    }

  override var lastSyncedChannels: String
    get() = _lastSyncedChannels.value
    set(value) {
      _lastSyncedChannels.value = value
    }
}
