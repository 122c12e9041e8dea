package app.ui5

import app.persistence.FeatureTrackingAble
import app.persistence.PersistentSettingsBase
import app.prefs.CallbackPair
import app.prefs.PersistentStateFlowDelegate
import app.prefs.PreferenceEntry

/**
 * The stored Int under key, initialValue until written.
 */
fun PersistentSettingsBase.createIntPersistor(initialValue: Int, key: FeatureTrackingAble): PersistentStateFlowDelegate<Any?, Int> =
    storedEntry(initialValue, key, 1)

/**
 * The stored flag under key, defaultValue until written.
 */
fun PersistentSettingsBase.createBoolPersistorWithDefault(defaultValue: Boolean, key: FeatureTrackingAble): PersistentStateFlowDelegate<Any?, Boolean> =
    storedEntry(defaultValue, key, 0)

/**
 * The stored flag under key, false until written.
 */
fun PersistentSettingsBase.createBoolPersistor(key: FeatureTrackingAble): PersistentStateFlowDelegate<Any?, Boolean> =
    storedEntry(false, key, 0)

/**
 * The stored text under key, empty until written.
 */
fun PersistentSettingsBase.createStringPersistor(key: FeatureTrackingAble): PersistentStateFlowDelegate<Any?, String> =
    storedEntry("", key, 4)

@Suppress("UNCHECKED_CAST")
private fun <T> PersistentSettingsBase.storedEntry(defaultValue: T, key: FeatureTrackingAble, branch: Int): PersistentStateFlowDelegate<Any?, T> =
    PersistentStateFlowDelegate(
        PreferenceEntry(defaultValue, key.key, persistorFor(key), branch),
        object : CallbackPair<T, Any?> {
            override fun getToExternal(): (Any?) -> T = { it as T }

            override fun getToInternal(): (T) -> Any? = { it }
        },
    )
