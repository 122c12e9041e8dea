/*
 * Base for a value stored under key in persistor, with read and write supplied by subclasses.
 * cachedState looks up RemoteStateRegistry once, on first access, and only when backend
 * preferences are enabled.
 */
package app.prefs

abstract class PersistentProperty<T>(
    val defaultValue: T?,
    val key: String,
    val persistor: SharedPreferencesStore
) {

    val cachedState = lazy {
        if (PreferenceSettings.user_preferences_from_backend) {
            RemoteStateRegistry[key]
        } else {
            null
        }
    }

    var cachedValue: T? = null
    var onChanged: ((T) -> Unit)? = null

    abstract fun read(defaultValue: T?, key: String): T?
    abstract fun write(value: T?, key: String)
}
