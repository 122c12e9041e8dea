/*
 * Converts a string-keyed map to a Bundle recursively. The put method is chosen by each value's
 * runtime type, and a type that cannot be stored throws IllegalArgumentException naming the key.
 */
package extensions

import android.os.Bundle

/** This map as a Bundle: nested maps become Bundles, lists become typed arrays. */
fun Map<String, Any?>.toBundle(): Bundle {
    val map = this
    val bundle = Bundle()
    for ((key, value) in map) {
        when (value) {
            // A null value is stored as a null string, so the key is still present in the bundle.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Double -> bundle.putDouble(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is String -> bundle.putString(key, value)
            is Map<*, *> -> bundle.putBundle(key, (value as Map<String, Any?>).toBundle())
            is List<*> -> when {
                // The list checks run in this order. An empty list passes the first check and
                // becomes an empty boolean array.
                value.all { it is Boolean } ->
                    bundle.putBooleanArray(key, (value as List<Boolean>).toBooleanArray())
                value.all { it is Double } ->
                    bundle.putDoubleArray(key, (value as List<Double>).toDoubleArray())
                value.all { it is Long } ->
                    bundle.putLongArray(key, (value as List<Long>).toLongArray())
                value.all { it is Int } ->
                    bundle.putIntArray(key, (value as List<Int>).toIntArray())
                // A list that mixes Double and Long, such as [1.5, 2L], becomes the double array
                // [1.5, 2.0]. A mix of Double and Int reaches the else branch and throws.
                value.all { it is Double || it is Long } ->
                    bundle.putDoubleArray(
                        key,
                        value.map { if (it is Double) it else (it as Long).toDouble() }.toDoubleArray()
                    )
                // Nulls are accepted only among strings. A list of nulls alone becomes a string
                // array.
                value.all { it == null || it is String } ->
                    bundle.putStringArray(key, (value as List<String?>).toTypedArray())
                value.all { it is Map<*, *> } -> {
                    val maps = value as? List<Map<String, Any?>>
                        ?: throw IllegalArgumentException("Illegal types for Maps in List at key \"$key\"")
                    // Each nested map becomes its own Bundle, and these are stored as a Parcelable
                    // array.
                    bundle.putParcelableArray(key, maps.map { it.toBundle() }.toTypedArray())
                }
                else -> throw IllegalArgumentException("Illegal type(s) for List at key \"$key\"")
            }
            else -> {
                val canonicalName = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
            }
        }
    }
    return bundle
}
