package app.di

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** The string building of generated toString methods, and the steps that compiled layouts share. */
object ToStringHelper {
    /** The texts of [parts], one after another. */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    /** A builder that holds [start], then [next]. */
    @JvmStatic
    fun newBuilder(start: String, next: String): StringBuilder = StringBuilder(start).append(next)

    /** Appends [value], [label], [nextValue] and [nextLabel] to [builder], in that order. */
    @JvmStatic
    fun appendFields(builder: StringBuilder, value: Any?, label: String, nextValue: Any?, nextLabel: String) {
        builder.append(value).append(label).append(nextValue).append(nextLabel)
    }

    /** Remembers the node's key hash and applies [block] to the node with it. */
    @JvmStatic
    fun <V> setCompositeKeyHash(remembered: Any?, composer: Composer, value: V, block: Function2<*, V, Unit>) {
        composer.updateRememberedValue(remembered)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, block as Function2<Any?, V, Unit>)
    }

    @JvmStatic
    fun <V> updateCompositeKeyHash(remembered: Any?, composer: Composer, value: V, block: Function2<*, V, Unit>) =
        setCompositeKeyHash(remembered, composer, value, block)

    /** Runs the modifier content on [updater], then starts the group [key] of the node's children. */
    @JvmStatic
    fun materialize(changed: Int, content: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function3<Any?, Composer, Int, Any?>).invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    @JvmStatic
    fun invokeMaterializer(changed: Int, content: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        materialize(changed, content, updater, composer, key)

    /** Ends four groups, each a node when its flag is set. */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }

    /** Ends four groups like [endGroups], then the restart group, and returns its scope. */
    @JvmStatic
    fun endLayoutNode(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): ScopeUpdateScope? {
        endGroups(composer, first, second, third, fourth)
        return composer.endRestartGroup()
    }

    /** The drawable [drawableId] as a painter, loaded in the group [key]; the group then ends. */
    @JvmStatic
    fun painterResource(composer: Composer, key: Int, drawableId: Int, groupComposer: Composer, isNode: Boolean): Painter {
        composer.startReplaceableGroup(key)
        val content: @androidx.compose.runtime.Composable () -> Painter = { painterResource(drawableId) }
        @Suppress("UNCHECKED_CAST")
        val painter = (content as (Composer, Int) -> Painter)(groupComposer, 0)
        if (isNode) groupComposer.endNode() else groupComposer.endReplaceableGroup()
        return painter
    }

    @JvmStatic
    fun iconPainter(composer: Composer, key: Int, drawableId: Int, groupComposer: Composer, isNode: Boolean): Painter =
        painterResource(composer, key, drawableId, groupComposer, isNode)

    @JvmStatic
    fun loadIcon(composer: Composer, key: Int, drawableId: Int, groupComposer: Composer, isNode: Boolean): Painter =
        painterResource(composer, key, drawableId, groupComposer, isNode)
}
