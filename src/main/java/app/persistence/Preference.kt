/*
 * Builds state-flow delegates over single stored preferences. The reified entry point captures the
 * value's runtime type and hands it to a non-inline builder. That builder pairs a preference
 * property with a converter that fills in the default.
 */
package app.persistence

import app.prefs.CallbackPair
import app.prefs.PersistentStateFlowDelegate
import app.prefs.PreferenceProperty
import app.prefs.SharedPreferencesStore
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The value stored under key in this store, defaultValue while nothing is stored.
 */
inline fun <reified T : Any> SharedPreferencesStore.preference(key: String, defaultValue: T): PersistentStateFlowDelegate<T, T> =
    storedPreference(key, defaultValue, typeOf<T>())

/**
 * Marked published so that the public inline preference function can call this internal function
 * from inlined call sites.
 */
@PublishedApi
internal fun <T : Any> SharedPreferencesStore.storedPreference(key: String, defaultValue: T, type: KType): PersistentStateFlowDelegate<T, T> =
    PersistentStateFlowDelegate(
        PreferenceProperty(defaultValue, key, this, type),
        object : CallbackPair<T, T?> {
            // A missing stored value reads as defaultValue, so readers of the flow never see null.
            override fun getToExternal(): (T?) -> T = { it ?: defaultValue }

            override fun getToInternal(): (T) -> T? = { it }
        },
    )
