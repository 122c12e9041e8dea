package app.prefs

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.persistence.MigrationKey
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's settings storage: typed values as JSON in SharedPreferences, and the one-time move of migration flags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferencesStoreTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val store = SharedPreferencesStore(context, "store-test", Json)

    @Test
    fun valuesRoundTripAndMissingOrBrokenOnesFallBack() {
        store.write("list", listOf("a", "b"), typeOf<List<String>>())
        assertEquals(listOf("a", "b"), store.read<List<String>>("list", null, typeOf<List<String>>()))
        // A missing key reads as null, not as the default.
        assertNull(store.read("missing", listOf("x"), typeOf<List<String>>()))
        // Text that doesn't decode gives the default.
        store.preferences.edit().putString("broken", "{not json").commit()
        assertEquals(listOf("x"), store.read("broken", listOf("x"), typeOf<List<String>>()))
        // Writing null removes the value.
        store.write<List<String>>("list", null, typeOf<List<String>>())
        assertNull(store.read("list", listOf("x"), typeOf<List<String>>()))
    }

    @Test
    fun migrationFlagsMoveToTheirOwnFileOnce() {
        val key = MigrationKey.HistoryStringListToSearchEntryList.key
        context.getSharedPreferences("com.branerix.mobile_preferences", 0).edit().putBoolean(key, true).commit()
        val migrator = PreferenceMigrator(context, Json)
        assertTrue(migrator.migrationPreferences.getBoolean(key, false))
        // Once moved, later changes to the old file are not copied again.
        migrator.preferences.putBoolean(key, false)
        assertTrue(PreferenceMigrator(context, Json).migrationPreferences.getBoolean(key, false))
    }
}
