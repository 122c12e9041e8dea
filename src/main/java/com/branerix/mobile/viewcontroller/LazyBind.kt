package com.branerix.mobile.viewcontroller

import androidx.annotation.Keep
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 *
 * A [ReadWriteProperty] that lazily binds a value on the first read, and can be overridden by [setValue].
 *
 * @param initializer the lambda binding this value
 *
 */
@Keep
class LazyBind<T, V: Any?>(
    private val initializer: (T, KProperty<*>) -> V
): ReadWriteProperty<T, V> {

    /**
     * Null means unbound, so a null result is not cached and the initializer reruns on the next
     * read.
     */
    private var pvalue: Any? = null

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (pvalue == null) {
            pvalue = initializer(thisRef, property)
        }

        @Suppress("UNCHECKED_CAST")
        return pvalue as V
    }

    /**
     * Assigning null makes the next read call the initializer again.
     */
    override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
        pvalue = value
    }

}
