package app.search5

import androidx.compose.runtime.Composer

/** Ends the current group: a node when [isNode] is set, else a replaceable group. */
internal fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()
