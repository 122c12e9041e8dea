package app.search

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** Starts a replaceable group. */
internal fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

/** Ends the current group: a node when [isNode] is set, else a replaceable group. */
internal fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** The composition locals in effect at the current position. */
internal fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
