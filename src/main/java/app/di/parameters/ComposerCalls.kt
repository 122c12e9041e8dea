package app.di.parameters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** Skips the rest of the current group, when nothing it reads has changed. */
internal fun Composer.skipToEnd() = skipToGroupEnd()

/** Starts a replaceable group with [key]. */
internal fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

/** The composition locals at this point of the composition. */
internal fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
