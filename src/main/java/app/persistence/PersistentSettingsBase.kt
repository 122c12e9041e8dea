/*
 * Base for settings classes that fetches the PreferenceMigrator from the global Koin context when
 * constructed, so Koin must be started first.
 */
package app.persistence

import app.analytics.KoinComponentBase
import app.prefs.PreferenceMigrator
import org.koin.core.context.GlobalContext

abstract class PersistentSettingsBase: KoinComponentBase() {
    val storage = GlobalContext.get().get<PreferenceMigrator>()

    /**
     * Chooses the preference store by the key's type, and because the when is exhaustive, a new
     * key type needs its own branch here.
     */
    fun persistorFor(key: FeatureTrackingAble) =
        when (key) {
            is TrackingFeature -> storage.preferences
            is MigrationKey -> storage.migrationPreferences
            is FabFeature -> storage.miscPreferences
        }

}
