/*
 * A PersistentProperty that stores its value as JSON through SharedPreferencesStore, with the
 * KType selecting the serializer.
 */
package app.prefs

import kotlin.reflect.KType

class PreferenceProperty<T : Any> : PersistentProperty<T> {

    // 0: no default value, 1: falls back to the default value
    val kind: Int

    val type: KType

    override fun read(defaultValue: T?, key: String): T? = when (kind) {
        // The store returns null for a missing key. Kind 1 substitutes the default, so an unset
        // key with default 5 reads as 5, while kind 0 returns null.
        0 -> persistor.read(key, defaultValue, type)
        else -> (persistor.read(key, defaultValue, type) ?: defaultValue)
    }

    override fun write(value: T?, key: String) {
        persistor.write(key, value, type)
    }

    constructor(
        defaultValue: T,
        keyString: String,
        persistor: SharedPreferencesStore,
        type: KType
    ) : super(
        defaultValue = defaultValue,
        key = keyString,
        persistor = persistor
    ) {
        this.kind = 1
        this.type = type
    }

    constructor(
        keyString: String,
        persistor: SharedPreferencesStore,
        type: KType
    ) : super(
        defaultValue = null,
        key = keyString,
        persistor = persistor
    ) {
        this.kind = 0
        this.type = type
    }
}
