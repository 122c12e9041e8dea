package app.analytics

import app.callbacks3.RatingRepository
import app.di.AppRatingRepository

/**
 * Kind 0 base. retryCount starts at zero and both flags start false.
 */
class PreferencesRepository(
   private val datasource: RatingRepository,
) : BaseRepository(0), AppRatingRepository {
   override var retryCount: Int = 0
   private var isSyncing: Boolean = false
   private var isEnabled: Boolean = false
   private val version = 21050
}
