/*
 * Reads and writes one typed preference under a key through the store's SharedPreferences,
 * choosing the type by branch: 0 boolean, 1 int, 2 long, 3 nullable string, any other value
 * non-null string.
 */
package app.prefs

class PreferenceEntry(
    defaultValue: Any?,
    key: String,
    persistor: SharedPreferencesStore,
    val branch: Int,
) : PersistentProperty<Any?>(
    defaultValue = defaultValue,
    key = key,
    persistor = persistor
) {

    /**
     * The incoming value is the default used when the key is absent; numbers pass through Number,
     * so a Long default 5 read by branch 1 becomes Int 5.
     */
    override fun read(value: Any?, key: String): Any? = when (branch) {
        0 -> persistor.preferences.getBoolean(key, value as Boolean)
        1 -> persistor.preferences.getInt(key, (value as Number).toInt())
        2 -> persistor.preferences.getLong(key, (value as Number).toLong())
        // Branch 3 can return null, while the else branch falls back to the default whenever
        // getString yields null.
        3 -> persistor.preferences.getString(key, value as String?)
        else -> persistor.preferences.getString(key, value as String) ?: value
    }

    override fun write(value: Any?, key: String) {
        when (branch) {
            // Booleans go through putBoolean, while the other types edit preferences directly
            // and use apply(), which writes to disk asynchronously.
            0 -> persistor.putBoolean(key, value as Boolean)
            1 -> persistor.preferences.edit().putInt(key, (value as Number).toInt()).apply()
            2 -> persistor.preferences.edit().putLong(key, (value as Number).toLong()).apply()
            3 -> persistor.preferences.edit().putString(key, value as String?).apply()
            else -> persistor.preferences.edit().putString(key, value as String).apply()
        }
    }
}
