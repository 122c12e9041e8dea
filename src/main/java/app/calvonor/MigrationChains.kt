package app.calvonor

import app.prefs.CallbackPair
import app.prefs.MessagingHolder
import app.prefs.PersistentStateFlowDelegate
import app.prefs.RemoteStateRegistry
import app.prefs.SharedPreferencesStore

/**
 * The stored property with the migration that migrationChain builds from the property's store
 * (a MessagingHolder): the property looks it up on its first read. A migrated property reads as its
 * default while nothing is stored, so its value is never null.
 */
@Suppress("UNCHECKED_CAST")
fun <TInternal, TExternal> PersistentStateFlowDelegate<TInternal, TExternal>.withMigrationChain(
    migrationChain: (SharedPreferencesStore) -> Any?,
): PersistentStateFlowDelegate<TInternal, TExternal & Any> {
    val property = property
    val converter = converter
    RemoteStateRegistry.register(property.key) { migrationChain(property.persistor) as MessagingHolder }
    return PersistentStateFlowDelegate(
        property,
        object : CallbackPair<TExternal & Any, TInternal?> {
            override fun getToExternal(): (TInternal?) -> (TExternal & Any) =
                { (converter.toExternal(it) ?: converter.toExternal(property.defaultValue)) as (TExternal & Any) }

            override fun getToInternal(): (TExternal & Any) -> TInternal? = { converter.toInternal(it) }
        },
    )
}
