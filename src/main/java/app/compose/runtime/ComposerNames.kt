package app.compose.runtime

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

typealias ComposerState = Composer
typealias ComposeApplier = Applier<*>

/** The runtime calls that compiled layouts make. */
object ComposerCalls {
    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()

    /** Sets a node property: applies [block] when inserting or when [value] differs from the remembered one. */
    @JvmStatic
    fun <V> updateNode(value: V, block: Function2<*, *, *>, composer: Composer) = p0.p_2.set(value, block, composer)

    /** The coroutine scope of the composition, as a remembered coroutine scope takes it. */
    @JvmStatic
    fun createScope(context: kotlin.coroutines.CoroutineContext, composer: Composer): kotlinx.coroutines.CoroutineScope =
        androidx.compose.runtime.CoroutineScopeHolders.createScope(context, composer)
}

/** The value of a slot that holds nothing yet. */
object ComposerEmpty {
    @JvmField val value: Any = Composer.Empty
}

/** The updater of the node that the composer is emitting. */
fun NodeUpdater(composer: Composer): SkippableUpdater<Any> = SkippableUpdater(composer)
