/*
 * Supplies the API base URL, preferring a stored debug override and otherwise using the URL given
 * at construction.
 */
package app.persistence

import android.net.Uri
import app.calvonor.withReadWriteHandlers
import app.prefs.PersistentStateFlowDelegate
import app.prefs.PreferenceEntry
import app.callbacks3.BaseUrlRepository

class DebugBaseUrlStore(private val defaultBaseUrl: Uri) : PersistentSettingsBase(), BaseUrlRepository {
  /**
   * The override is stored as a nullable string. Reads parse it into a Uri, writes store its
   * string form, and null means no override.
   */
  private val debugBaseUrlDelegate =
    PersistentStateFlowDelegate(
      PreferenceEntry(
        defaultValue = null,
        key = "DEBUG_API_BASE_URL",
        persistor = persistorFor(TrackingFeature.DebugBaseUrl),
        branch = 3,
      )
    ).withReadWriteHandlers(
      onRead = { (it as String?)?.let(Uri::parse) },
      onWrite = { it?.toString() },
    )

  private val debugBaseUrl by debugBaseUrlDelegate

  override val baseUrl: Uri
    get() = debugBaseUrl.value ?: defaultBaseUrl
}
