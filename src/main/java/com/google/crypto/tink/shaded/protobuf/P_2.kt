package com.google.crypto.tink.shaded.protobuf

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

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
        return c0.z_2.a(arrangement, alignment, policyComposer)
    }

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}
