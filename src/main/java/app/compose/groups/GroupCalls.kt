package app.compose.groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** The group steps of compiled composables. */
@Suppress("UNCHECKED_CAST")
object GroupCalls {
    /** Runs the modifier content on the node's updater, then starts the group of its children. */
    @JvmStatic
    fun materialize(composer: Composer, content: Function3<*, *, *, *>, contentComposer: Composer, changed: Int, key: Int) =
        B7.W_2.t(changed, content as Function3<SkippableUpdater<Any>, Composer, Int, Unit>, SkippableUpdater<Any>(composer), contentComposer, key)

    /** Starts the two groups of a remembered value and reads the slot. */
    @JvmStatic
    fun startAndRemembered(outerKey: Int, innerKey: Int, composer: Composer): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.rememberedValue()
    }

    /** Stores [value] in the slot and returns it. */
    @JvmStatic
    fun <T> rememberScope(value: T, composer: Composer): T {
        composer.updateRememberedValue(value)
        return value
    }
}
