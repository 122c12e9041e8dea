package app.prefs

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A stored property as a state flow: reading the delegated property gives the one flow over the
 * stored value, made on first read.
 */
class PersistentStateFlowDelegate<TInternal, TExternal>(
    val property: PersistentProperty<TInternal>,
    val converter: CallbackPair<TExternal, TInternal?>,
) : ReadOnlyProperty<Any?, PersistentStateFlow<TInternal, TExternal>> {

    private val stateFlow by lazy { PersistentStateFlow(property, converter) }

    override fun getValue(thisRef: Any?, property: KProperty<*>): PersistentStateFlow<TInternal, TExternal> = stateFlow
}

/**
 * A delegate that hands the stored value on as it is.
 */
fun <T> PersistentStateFlowDelegate(property: PersistentProperty<T>): PersistentStateFlowDelegate<T, T?> =
    PersistentStateFlowDelegate(property, Unconverted())

private class Unconverted<T> : CallbackPair<T?, T?> {
    override fun getToExternal(): (T?) -> T? = { it }

    override fun getToInternal(): (T?) -> T? = { it }
}
