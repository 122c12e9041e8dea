@file:OptIn(InternalComposeApi::class)

package p0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

fun Composer.g(value: Any?): Boolean = changed(value)

/** Ends the current group: a node when [isNode], else a replaceable group. */
fun Composer.t(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

@Suppress("UNCHECKED_CAST")
fun ProvidableCompositionLocal<*>.a(value: Any?): ProvidedValue<*> =
    (this as ProvidableCompositionLocal<Any?>).provides(value)

/** The same members under the names that other compiled calls read them by. */
fun Composer.end(isNode: Boolean) = t(isNode)
fun Composer.endGroup(isNode: Boolean) = t(isNode)
