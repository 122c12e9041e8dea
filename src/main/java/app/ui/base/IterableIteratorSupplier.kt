/*
 * Zero-argument function that calls iterator() on the wrapped iterable each time it is invoked.
 */
package app.ui.base

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class IterableIteratorSupplier(val iterable: Iterable<Any?>) : Lambda<Iterator<Any?>>(0), Function0<Iterator<Any?>> {
    override fun invoke(): Iterator<Any?> = iterable.iterator()
}
