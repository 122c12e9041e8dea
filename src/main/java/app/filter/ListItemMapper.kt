/*
 * Applies transform to the item at the given Number index; kind is never consulted, and an
 * out-of-range index throws.
 */
package app.filter

import kotlin.jvm.internal.Lambda

class ListItemMapper(val transform: Function1<Any?, Any?>, val items: List<Any?>, val kind: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            else -> transform(items[(o as Number).toInt()])
        }
    }
}
