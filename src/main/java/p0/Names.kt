@file:OptIn(InternalComposeApi::class)

package p0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope

val Composer.a: Applier<*> get() = applier
val Composer.O: Boolean get() = inserting
val Composer.P: Int get() = compoundKeyHash

fun Composer.P(): Any? = rememberedValue()
fun Composer.l0(value: Any?) = updateRememberedValue(value)
fun Composer.Z(key: Int) = startReplaceableGroup(key)
fun Composer.a0(key: Int): Composer = startRestartGroup(key)
fun Composer.x(): ScopeUpdateScope? = endRestartGroup()
fun Composer.G(): Boolean = skipping
fun Composer.U() = skipToGroupEnd()
fun Composer.E(): Boolean = defaultsInvalid
fun Composer.W() = startDefaults()
fun Composer.u() = endDefaults()
fun Composer.c0() = startReusableNode()
fun <T> Composer.o(factory: () -> T) = createNode(factory)
fun Composer.o0() = useNode()
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap
fun <T> Composer.m(local: CompositionLocal<T>): T = consume(local)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.f(value: Long): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)

/** Ends the current group: a node when [isNode], else a replaceable group. */
fun Composer.t(isNode: Boolean) {
    if (isNode) endNode() else endReplaceableGroup()
}

/** The block that recomposes this scope; it can only be set. */
var ScopeUpdateScope.d: (Composer, Int) -> Unit
    @Deprecated("write-only", level = DeprecationLevel.HIDDEN)
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)

@Suppress("UNCHECKED_CAST")
fun ProvidableCompositionLocal<*>.a(value: Any?): ProvidedValue<*> =
    (this as ProvidableCompositionLocal<Any?>).provides(value)

fun MutableFloatState.j(): Float = floatValue
fun MutableFloatState.k(value: Float) { floatValue = value }
fun MutableIntState.j(): Int = intValue
fun MutableIntState.k(value: Int) { intValue = value }

/** The same members under the names that other compiled calls read them by. */
fun Composer.isSkipping(): Boolean = skipping
fun Composer.shouldSkip(): Boolean = skipping
fun Composer.end(isNode: Boolean) = t(isNode)
fun Composer.endGroup(isNode: Boolean) = t(isNode)
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
