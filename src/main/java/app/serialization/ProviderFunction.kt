/*
 * Wraps a `SharedPreferencesStore` in a `MigratingPersistor` chain chosen by `kind` and returns it
 * inside a `MessagingHolder`. The migration objects come from the captured value, whose expected
 * type differs per kind. Kind 2 and the fallback build a single layer from one migration. Kinds 3
 * and 5 build two layers: an inner persistor from a first migration is handed to three
 * `PreferenceMigrationTask`s that form the outer layer with a second migration.
 */
package app.serialization

import app.prefs.SharedPreferencesStore
import app.prefs.MigrationFlagAction
import app.prefs.PreferenceMigrationTask
import app.prefs.UiCallback
import app.prefs.MessagingHolder
import app.persistence.ConsentStore
import app.persistence.PersistentCookieJar
import app.persistence.SearchSettings
import app.persistence.ViewResult
import app.callbacks3.NormeVioCategory
import com.branerix.mobile.feature.favorite.searchtasks.modification.SearchTaskModificationController
import com.google.firebase.messaging.MigratingPersistor
import serial.KSerializer

/**
 * One-argument function whose behaviour is chosen by [kind], applied with the [captured] value.
 */
class ProviderFunction(
    private val captured: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * `p1` is cast to `SharedPreferencesStore` in every branch, so any other argument throws
     * `ClassCastException`.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            2 -> {
                val persistor = p1 as SharedPreferencesStore
                val captured = captured as ConsentStore
                val stripDownMigration = captured.stripDownMigration
                return MessagingHolder(
                    MigratingPersistor(persistor, UiCallback(stripDownMigration, 0, persistor), MigrationFlagAction(stripDownMigration, 0), MigrationFlagAction(stripDownMigration, 1))
                )
            }
            // The inner persistor must exist first because each of the outer
            // `PreferenceMigrationTask`s (selectors 0, 1 and 2) receives it along with
            // `gsonCookiesMigration`. The same store backs both layers.
            3 -> {
                val persistor = p1 as SharedPreferencesStore
                val captured = captured as PersistentCookieJar
                val cookieJarMigration = captured.cookieJarMigration
                val initialized = MigratingPersistor(persistor, UiCallback(cookieJarMigration, 0, persistor), MigrationFlagAction(cookieJarMigration, 0), MigrationFlagAction(cookieJarMigration, 1))
                val gsonCookiesMigration = captured.gsonCookiesMigration
                return MessagingHolder(MigratingPersistor(persistor, PreferenceMigrationTask(initialized, gsonCookiesMigration, 0), PreferenceMigrationTask(initialized, gsonCookiesMigration, 1), PreferenceMigrationTask(initialized, gsonCookiesMigration, 2)))
            }
            // Kind 5 follows the same two-layer shape as kind 3. The history-from-serialized
            // migrator builds the inner layer and the string-list migrator the outer one.
            5 -> {
                val persistor = p1 as SharedPreferencesStore
                val captured = captured as SearchSettings
                val historyFromSerializedMigrator = captured.historyFromSerializedMigrator
                val initialized = MigratingPersistor(persistor, UiCallback(historyFromSerializedMigrator, 0, persistor), MigrationFlagAction(historyFromSerializedMigrator, 0), MigrationFlagAction(historyFromSerializedMigrator, 1))
                val historyStringListMigrator = captured.historyStringListMigrator
                return MessagingHolder(MigratingPersistor(persistor, PreferenceMigrationTask(initialized, historyStringListMigrator, 0), PreferenceMigrationTask(initialized, historyStringListMigrator, 1), PreferenceMigrationTask(initialized, historyStringListMigrator, 2)))
            }
            else -> {
                val persistor = p1 as SharedPreferencesStore
                val captured = captured as ViewResult
                val migration = captured.migration
                return MessagingHolder(
                    MigratingPersistor(persistor, UiCallback(migration, 0, persistor), MigrationFlagAction(migration, 0), MigrationFlagAction(migration, 1))
                )
            }
        }
    }
}
