/*
 * Exposes a two-argument comparison function as a Comparator whose compare returns that function's
 * result unchanged.
 */
package app.quavador

import java.util.Comparator

class Function2Comparator(
    private val comparison: (Any?, Any?) -> Int,
    private val switchId: Int
) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return comparison(o1, o2)
    }
}
