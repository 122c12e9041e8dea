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

   /** Set once the user has opened the search; the rating is offered only after that. */
   override var hasVisitedSearch: Boolean
      get() = isEnabled
      set(value) {
         isEnabled = value
      }

   /** A dismissed merge hint is not offered again. */
   override fun willShowAccountMergeHint() {
      isSyncing = true
   }

   /** A dismissed rating teaser starts counting the search tasks anew. */
   override fun willShowAppRating() {
      retryCount = 0
   }

   /** The rating is offered after the search was visited, once for each app version. */
   override fun withAppRatingPopup(popup: () -> Unit) {
      if (isEnabled && datasource.lastRatedVersion.value < version) popup()
   }

   /** After the review flow this version counts as rated. */
   override fun reset() {
      datasource.lastRatedVersion.value = version
      isEnabled = false
   }
}
