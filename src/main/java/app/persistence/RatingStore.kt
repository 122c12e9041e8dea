/*
 * Keeps the last rated version code as an integer state flow that holds 0 until a code is stored.
 */
package app.persistence

import app.ui5.createIntPersistor
import app.callbacks3.RatingRepository
import kotlinx.coroutines.flow.MutableStateFlow

class RatingStore : PersistentSettingsBase(), RatingRepository {
  private val _lastRatedVersionCode by
    createIntPersistor(
      initialValue = 0,
      TrackingFeature.RatingLastVersionCode,
    )

  override val lastRatedVersion: MutableStateFlow<Int> get() = _lastRatedVersionCode
}
