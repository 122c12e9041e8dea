/*
 * Gives Java-style callers static entry points into the Compose runtime. Type aliases rename
 * runtime types, and each object's members forward to a runtime function or to p0.p_2 with the
 * same arguments. Several members under different names make the identical call, so changing one
 * leaves its twins unchanged.
 */
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Both aliases name the Composer interface itself, not a separate implementation class.
 */
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias ComposeContext = androidx.compose.runtime.Composer
typealias NodeApplier = androidx.compose.runtime.Applier<*>
typealias MutableFloatState = androidx.compose.runtime.MutableFloatState
typealias MutableIntState = androidx.compose.runtime.MutableIntState
typealias CompositionLocalMap = androidx.compose.runtime.CompositionLocalMap
typealias ProvidableCompositionLocal<T> = androidx.compose.runtime.ProvidableCompositionLocal<T>

/** The policy of a plain mutable state: a new value is a change when it is not equal to the old one. */
object ComposeEmptyStateFactory {
    // All four fields hold this one policy instance, so any of them can be passed where the
    // default policy is expected.
    @JvmField val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    @JvmField val INSTANCE: SnapshotMutationPolicy<Any?> = DEFAULT
    @JvmField val defaultPolicy: SnapshotMutationPolicy<Any?> = DEFAULT
    @JvmField val policy: SnapshotMutationPolicy<Any?> = DEFAULT
}

/** The runtime calls that compiled composables make, with an explicit composer. */
object ComposerKt {
    /** The value of a slot that holds nothing yet. */
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty

    /**
     * createState and stateOf are the same call: a new MutableState holding value, with changes
     * judged by the given policy.
     */
    @JvmStatic
    fun createState(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value, policy)

    @JvmStatic
    fun stateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value, policy)

    /**
     * Delegates to p0.p_2.rememberUpdatedState, passing the caller's composer along.
     */
    @JvmStatic
    fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> = p0.p_2.rememberUpdatedState(value, composer)

    /**
     * Forwards the restart flags to the runtime's updateChangedFlags. The same call also appears
     * in ComposeRuntime, in RecomposeFlags and as the top-level function in runtime/Names.kt.
     */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /**
     * Calls the runtime's invalidApplier, which fails with an error.
     */
    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()

    @JvmStatic
    fun mutableFloatStateOf(value: Float): MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(value)

    /**
     * Despite the name, returns a MutableIntState, which holds the int without boxing.
     */
    @JvmStatic
    fun createIntState(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

    /** Sets a node property: applies [block] when inserting or when [value] differs from the remembered one. */
    @JvmStatic
    fun <V> set(value: V, block: Function2<*, *, *>, composer: Composer) = p0.p_2.set(value, block, composer)

    /**
     * setNodeValue and updateValue are the same call as set, under other names.
     */
    @JvmStatic
    fun <V> setNodeValue(value: V, block: Function2<*, *, *>, composer: Composer) = p0.p_2.set(value, block, composer)

    @JvmStatic
    fun <V> updateValue(value: V, block: Function2<*, *, *>, composer: Composer) = p0.p_2.set(value, block, composer)
}

/** The snapshot state factories. */
object SnapshotStates {
    /**
     * Same call as ComposerKt.createState.
     */
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value, policy)
}

/**
 * Repeats ComposerKt's forwards under other names. The four node-update members all call
 * p0.p_2.set identically.
 */
object ComposeRuntime {
    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value, policy)

    @JvmStatic
    fun <V> updateNode(value: V, block: Function2<*, *, *>, composer: Composer) = p0.p_2.set(value, block, composer)

    @JvmStatic
    fun <V> applyNodeUpdate(value: V, block: Function2<*, *, *>, composer: Composer) = p0.p_2.set(value, block, composer)

    @JvmStatic
    fun <V> setNodeValue(value: V, block: Function2<*, *, *>, composer: Composer) = p0.p_2.set(value, block, composer)

    @JvmStatic
    fun <V> update(value: V, block: Function2<*, *, *>, composer: Composer) = p0.p_2.set(value, block, composer)
}

object RecomposeFlags {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
