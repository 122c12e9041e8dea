package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.graphics.painter.Painter

/**
 * The steps that compiled layouts share (B7.W_2), under the names that the compiled calls read
 * them by.
 */
@Suppress("UNCHECKED_CAST")
object ComposeOutlines {
    private fun ends(composer: Composer, isNode: BooleanArray) {
        for (node in isNode) composer.t(node)
    }

    private fun Composer.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

    /** Ends the groups, each a node when its flag is set. */
    @JvmStatic fun endGroups(composer: Composer, vararg isNode: Boolean) = ends(composer, isNode)
    @JvmStatic fun endLayout(composer: Composer, vararg isNode: Boolean) = ends(composer, isNode)
    @JvmStatic fun endNodeGroups(composer: Composer, vararg isNode: Boolean) = ends(composer, isNode)
    @JvmStatic fun endLayoutGroups(composer: Composer, vararg isNode: Boolean) = ends(composer, isNode)
    @JvmStatic fun endColumnGroups(composer: Composer, vararg isNode: Boolean) = ends(composer, isNode)
    @JvmStatic fun endColumn(composer: Composer, vararg isNode: Boolean) = ends(composer, isNode)
    @JvmStatic fun endBox(composer: Composer, vararg isNode: Boolean) = ends(composer, isNode)
    @JvmStatic fun endNestedLayout(composer: Composer, vararg isNode: Boolean) = ends(composer, isNode)
    @JvmStatic fun endLayoutNode(composer: Composer, vararg isNode: Boolean) = ends(composer, isNode)

    /** Ends four groups like endGroups, then the restart group, and returns its scope. */
    @JvmStatic
    fun endLayoutGroupsWithScope(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): ScopeUpdateScope? =
        B7.W_2.q(composer, first, second, third, fourth)

    /** Remembers the key hash and applies block to the node with it. */
    @JvmStatic fun <V> updateCompositeKeyHash(remembered: Any?, composer: Composer, value: V, block: Function2<*, *, *>) =
        B7.W_2.s(remembered, composer, value, block)
    @JvmStatic fun <V> setCompositeKeyHash(remembered: Any?, composer: Composer, value: V, block: Function2<*, *, *>) =
        B7.W_2.s(remembered, composer, value, block)
    @JvmStatic fun <V> updateKeyHash(remembered: Any?, composer: Composer, value: V, block: Function2<*, *, *>) =
        B7.W_2.s(remembered, composer, value, block)
    @JvmStatic fun <V> setKeyHash(remembered: Any?, composer: Composer, value: V, block: Function2<*, *, *>) =
        B7.W_2.s(remembered, composer, value, block)
    @JvmStatic fun <V> applyKeyHash(remembered: Any?, composer: Composer, value: V, block: Function2<*, *, *>) =
        B7.W_2.s(remembered, composer, value, block)

    /**
     * Runs the modifier content on the updater, then starts the group of the node's children. The content is passed on
     * without Kotlin's function-arity check: the materializer is a composable lambda, which is a Function3 but reports
     * the arity of its Function2 face, so an `as Function3` cast refused it.
     */
    private fun start(changed: Int, content: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        B7.W_2.t(changed, passOn(content), updater as SkippableUpdater<Any>, composer, key)

    private fun <T> passOn(value: Any?): T = value as T

    @JvmStatic fun startContent(changed: Int, content: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        start(changed, content, updater, composer, key)
    @JvmStatic fun startSkippableContent(changed: Int, content: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        start(changed, content, updater, composer, key)
    @JvmStatic fun materialize(changed: Int, content: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        start(changed, content, updater, composer, key)
    @JvmStatic fun invokeContent(changed: Int, content: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        start(changed, content, updater, composer, key)
    @JvmStatic fun applyMaterializer(changed: Int, content: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        start(changed, content, updater, composer, key)
    @JvmStatic fun materializeContent(changed: Int, content: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        start(changed, content, updater, composer, key)
    @JvmStatic fun materializeModifier(changed: Int, content: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        start(changed, content, updater, composer, key)
    @JvmStatic fun invokeMaterializer(changed: Int, content: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        start(changed, content, updater, composer, key)
    @JvmStatic fun materializeAndStartGroup(changed: Int, content: Function3<*, *, *, *>, updater: Any?, composer: Composer, key: Int) =
        start(changed, content, updater, composer, key)

    /** A spacer [height] high, then the value of [local] in the composition. */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic fun spacerThenConsume(modifier: androidx.compose.ui.Modifier, height: androidx.compose.ui.unit.Dp, composer: Composer, local: androidx.compose.runtime.CompositionLocal<*>): Any? {
        app.ui.helpers.ComposeUtilKt.spacer(androidx.compose.foundation.layout.d_2.height(modifier, height), composer)
        return composer.consume(local)
    }

    /** A spacer [height] high, then [next] filling [fraction] of the width. */
    @JvmStatic fun spacerThenFillWidth(modifier: androidx.compose.ui.Modifier, height: androidx.compose.ui.unit.Dp, composer: Composer, next: androidx.compose.ui.Modifier, fraction: Float): androidx.compose.ui.Modifier {
        app.ui.helpers.ComposeUtilKt.spacer(androidx.compose.foundation.layout.d_2.height(modifier, height), composer)
        return androidx.compose.foundation.layout.d_2.fillMaxWidth(next, fraction)
    }

    /** Loads a drawable painter in its own group. */
    @JvmStatic fun painterGroup(composer: Composer, key: Int, drawableId: Int, groupComposer: Composer, isNode: Boolean): Painter =
        B7.W_2.c(composer, key, drawableId, groupComposer, isNode)
    @JvmStatic fun painterInGroup(composer: Composer, key: Int, drawableId: Int, groupComposer: Composer, isNode: Boolean): Painter =
        B7.W_2.c(composer, key, drawableId, groupComposer, isNode)
    @JvmStatic fun groupedPainter(composer: Composer, key: Int, drawableId: Int, groupComposer: Composer, isNode: Boolean): Painter =
        B7.W_2.c(composer, key, drawableId, groupComposer, isNode)
    @JvmStatic fun loadPainter(composer: Composer, key: Int, drawableId: Int, groupComposer: Composer, isNode: Boolean): Painter =
        B7.W_2.c(composer, key, drawableId, groupComposer, isNode)

    /** The constructor of a layout node. */
    @JvmField val nodeFactory: Function0<*> = W0.i_2.Constructor
    @JvmField val factory: Function0<*> = W0.i_2.Constructor

    /** The setters of a layout node: its measure policy, composition locals and key hash. */
    @JvmField val setMeasurePolicy: Function2<*, *, *> = W0.i_2.SetMeasurePolicy
    @JvmField val setMeasureRule: Function2<*, *, *> = W0.i_2.SetMeasurePolicy
    @JvmField val setPolicy: Function2<*, *, *> = W0.i_2.SetMeasurePolicy
    @JvmField val setLocalMap: Function2<*, *, *> = W0.i_2.SetResolvedCompositionLocals
    @JvmField val setLocals: Function2<*, *, *> = W0.i_2.SetResolvedCompositionLocals
    @JvmField val setCompositionLocals: Function2<*, *, *> = W0.i_2.SetResolvedCompositionLocals
    @JvmField val setCompositionLocalMap: Function2<*, *, *> = W0.i_2.SetResolvedCompositionLocals
    @JvmField val setKeyHash: Function2<*, *, *> = W0.i_2.SetCompositeKeyHash
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = W0.i_2.SetCompositeKeyHash
}
