package Zc

import org.koin.core.instance.ScopedInstanceFactory

private val scopedValuesField = ScopedInstanceFactory::class.java.getDeclaredField("values").apply { isAccessible = true }

/** The instances that the scoped factory holds, by scope id. */
@Suppress("UNCHECKED_CAST")
var ScopedInstanceFactory<*>.b: HashMap<String, Any?>
    get() = scopedValuesField.get(this) as HashMap<String, Any?>
    set(value) = scopedValuesField.set(this, value)
