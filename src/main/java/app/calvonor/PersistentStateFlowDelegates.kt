/*
 * Wraps a persistent state-flow delegate so that the same stored property is read through one
 * mapping and written through another. The result is a delegate with a new external type over the
 * unchanged property.
 */
package app.calvonor

import app.prefs.CallbackPair
import app.prefs.ConvertFunction
import app.prefs.PersistentStateFlowDelegate

/**
 * The same stored property seen through onRead on each read and stored through onWrite on each
 * write.
 */
@Suppress("UNCHECKED_CAST")
fun <TInternal, TExternal, R> PersistentStateFlowDelegate<TInternal, TExternal>.withReadWriteHandlers(
    onRead: (TExternal) -> R,
    onWrite: (R) -> TExternal,
): PersistentStateFlowDelegate<TInternal, R> {
    // Both type parameters are erased to Any? so that the typed mappings fit ConvertFunction. The
    // casts back to the typed signatures are unchecked, hence the suppression.
    val delegate = this as PersistentStateFlowDelegate<Any?, Any?>
    val toExternal = ConvertFunction(onRead as (Any?) -> Any?, delegate)
    val toInternal = ConvertFunction(delegate, onWrite as (Any?) -> Any?)
    return PersistentStateFlowDelegate(
        property,
        object : CallbackPair<R, TInternal?> {
            override fun getToExternal(): (TInternal?) -> R = toExternal as (TInternal?) -> R

            override fun getToInternal(): (R) -> TInternal? = toInternal as (R) -> TInternal?
        },
    )
}
