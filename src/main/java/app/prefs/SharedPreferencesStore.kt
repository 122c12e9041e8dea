/*
 * Wraps a private SharedPreferences file. Booleans are stored directly, and other values are
 * stored as JSON strings, encoded with the given Json and a serializer looked up from the KType.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.branerix.mobile.model.util.JsonParsingException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import logging.logNonfatal
import java.text.ParseException
import kotlin.reflect.KType

class SharedPreferencesStore(context: Context, name: String, val json: Json) {
    val preferences: SharedPreferences = context.getSharedPreferences(name, 0)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun <T> read(key: String, defaultValue: T?, type: KType): T? {
        // A missing key returns null rather than defaultValue; only unreadable text falls back to
        // the default.
        val text = preferences.getString(key, null)
        if (text != null) {
            try {
                val deserializationStrategy = json.serializersModule.serializer(type)
                @Suppress("UNCHECKED_CAST")
                return json.decodeFromString(deserializationStrategy, text) as T?
            } catch (e: IllegalArgumentException) {
                // SerializationException extends IllegalArgumentException, so JSON decoding errors
                // land here and are logged together with the stored text.
                JsonParsingException(e, text).logNonfatal()
                return defaultValue
            } catch (e: ParseException) {
                e.logNonfatal()
                return defaultValue
            }
        } else {
            return null
        }
    }

    fun <T> write(key: String, value: T?, type: KType) {
        val serializationStrategy = json.serializersModule.serializer(type)
        val serializedValue = try {
            // A null value becomes a null string, which removes the key, so a later read returns
            // null.
            value?.let { json.encodeToString(serializationStrategy, value) }
        } catch (e: SerializationException) {
            // On an encoding error the previously stored value is left in place.
            e.logNonfatal()
            return
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putString(key, serializedValue).apply()
    }

}
