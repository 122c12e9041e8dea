package app.ui.gestures

import androidx.compose.runtime.Composer
import kotlin.reflect.KClass

/** Shared tails of compiled code: the failure of a `when` in a composable, a bound type added to a definition. */
object ComposeIllegalStateBuilder {
    /**
     * Closes the replaceable group [key] that a `when` of a composable opened and gives the error
     * its caller throws when no branch matched.
     */
    @JvmStatic
    fun build(key: Int, composer: Composer, isNode: Boolean): RuntimeException {
        composer.startReplaceableGroup(key)
        composer.endReplaceableGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun create(key: Int, composer: Composer, isNode: Boolean): RuntimeException = build(key, composer, isNode)

    @JvmStatic
    fun noBranchMatched(key: Int, composer: Composer, isNode: Boolean): RuntimeException = build(key, composer, isNode)

    @JvmStatic
    fun illegalState(key: Int, composer: Composer, isNode: Boolean): RuntimeException = build(key, composer, isNode)

    /** The bound types of a definition with [type] added; [types] must not be null. */
    @JvmStatic
    fun plusBoundType(factory: Any?, type: Class<*>, types: Collection<*>?, name: String): List<KClass<*>> {
        requireNotNull(types) { name }
        @Suppress("UNCHECKED_CAST")
        return (types as Collection<KClass<*>>) + type.kotlin
    }
}
