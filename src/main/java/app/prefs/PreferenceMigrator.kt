/*
 * Opens three named preference stores and, once, copies three migration flags from the main store
 * into the migrations store.
 */
package app.prefs

import android.content.Context
import di.appKoin
import kotlinx.serialization.json.Json
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.persistence.MigrationKey

class PreferenceMigrator(context: Context, json: Json) : KoinComponent, ContentState {
    val preferences = SharedPreferencesStore(context, "com.branerix.mobile_preferences", json)
    val migrationPreferences = SharedPreferencesStore(context, "com.branerix.mobile_migrations", json)
    val miscPreferences = SharedPreferencesStore(context, "com.branerix.mobile_misc", json)

    init {
        // The marker is written only after all the copies, so an interrupted run repeats the copy
        // on the next start. A key absent from the old store is copied as false.
        if (!migrationPreferences.getBoolean("MigrationsInitiallyPlacedToPrefsMovedToProperFile", false)) {
            // MIGRATION old prefs into new
            for (k in listOf(
                MigrationKey.HistoryFromSerializedObjectToJsonObject,
                MigrationKey.HistoryStringListToSearchEntryList,
                MigrationKey.SurveyIdsFromSharedPrefsSetToAGsonList
            )) {
                migrationPreferences.putBoolean(k.key, preferences.getBoolean(k.key, false))
            }
            // migration finished
            migrationPreferences.putBoolean("MigrationsInitiallyPlacedToPrefsMovedToProperFile", true)
        }
    }

    /**
     * Dependencies resolve from the app-wide Koin instance returned by appKoin.
     */
    override fun getKoin(): Koin = appKoin()
}
