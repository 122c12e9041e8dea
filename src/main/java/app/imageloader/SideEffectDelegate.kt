/*
 * A property delegate that stores a nullable value and calls sideEffect with each new value after
 * storing it; reads return the stored value, which is null at first.
 */
package app.imageloader

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class SideEffectDelegate<T>(
    private val sideEffect: (T?) -> Any?,
) : ReadWriteProperty<Any, T?> {

    private var value: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>) = value
    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        this.value = value
        sideEffect(value)
    }
}
