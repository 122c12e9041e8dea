package com.google.crypto.tink.shaded.protobuf

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import graphics.ColorValue

/** Steps that hash codes, strings and composed groups share. */
object P_2 {
    /** One step of a hash code: (acc + value's hash) * multiplier. */
    @JvmStatic
    fun a(value: Int, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier

    @JvmStatic
    fun c(value: String, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier

    /** Appends value and the closing character, and returns the text. */
    @JvmStatic
    fun k(builder: StringBuilder, value: kotlin.Any?, end: Char): String = builder.append(value).append(end).toString()

    /** Appends the flag and the closing text, and returns the text. */
    @JvmStatic
    fun m(builder: StringBuilder, value: Boolean, end: String): String = builder.append(value).append(end).toString()

    /** Ends the current group (a node when isNode), starts the group key and tells whether value changed. */
    @JvmStatic
    fun w(composer: Composer, isNode: Boolean, key: Int, value: kotlin.Any?): Boolean {
        end(composer, isNode)
        composer.startReplaceableGroup(key)
        return composer.changed(value)
    }

    /** Ends the current group (a node when isNode), starts the group key and returns its remembered value. */
    @JvmStatic
    fun f(key: Int, composer: Composer, isNode: Boolean): kotlin.Any? {
        end(composer, isNode)
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    /** Starts the column group key and returns a column policy spacing children by spacing dp. */
    @JvmStatic
    fun e(spacing: Float, composer: Composer, key: Int, alignment: Alignment.Horizontal, policyComposer: Composer): MeasurePolicy {
        val arrangement = Arrangement.spacedBy(spacing.dp)
        composer.startReplaceableGroup(key)
        return c0.z_2.columnMeasurePolicy(arrangement, alignment, policyComposer)
    }

    /** A state holding the colour of the packed value, under the given mutation policy. */
    @JvmStatic
    fun s(value: Long, policy: SnapshotMutationPolicy<*>): MutableState<kotlin.Any?> {
        @Suppress("UNCHECKED_CAST")
        return mutableStateOf<kotlin.Any?>(ColorValue(value), policy as SnapshotMutationPolicy<kotlin.Any?>)
    }

    /** A path builder whose path starts at x, y. */
    @JvmStatic
    fun d(x: Float, y: Float): L0.g_2 {
        val builder = L0.g_2()
        builder.n(x, y)
        return builder
    }

    /** Lines by dx, dy, then to x, y, and closes the subpath. */
    @JvmStatic
    fun t(builder: L0.g_2, dx: Float, dy: Float, x: Float, y: Float) {
        builder.m(dx, dy)
        builder.l(x, y)
        builder.g()
    }

    /** Starts the groups key and innerKey and tells whether the theme of the composition is the dark one. */
    @JvmStatic
    fun v(composer: Composer, key: Int, innerKey: Int, themeComposer: Composer): Boolean {
        composer.startReplaceableGroup(key)
        composer.startReplaceableGroup(innerKey)
        return theme.isDarkTheme(themeComposer)
    }

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
