/*
 * Draws a Material3 scaffold for callers that pass an explicit composer and a mask of default bits
 * instead of Kotlin default arguments. Scaffold resolves every argument against that mask inside a
 * composable lambda, then runs the lambda with the caller's composer. The bars, snackbar host and
 * button arrive as untyped two-argument functions and are called with the composer current in
 * their slot. The content gets the scaffold's padding values.
 */
package Ac

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Screen scaffolds, called with an explicit composer. */
object m_2 {
    /**
     * A scaffold whose [content] receives the padding of its bars. Each set bit of [defaults]
     * (bit 0 for the modifier up to bit 7 for the insets) keeps that argument's default; a null
     * bar or button is left out.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Scaffold(
        modifier: Modifier?,
        topBar: Function2<*, *, *>?,
        bottomBar: Function2<*, *, *>?,
        snackbarHost: Function2<*, *, *>?,
        floatingActionButton: Function2<*, *, *>?,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Function3<PaddingValues, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Worked case: with defaults 96 (bits 5 and 6), the container takes the theme's background
        // and the content color follows it through contentColorFor. With defaults 32, only the
        // container comes from the theme, and contentColor is read as a raw packed Color through
        // toULong. A null modifier or insets falls back to the default even when its bit is clear.
        // The lambda runs with changed 0, so the caller's changed flags are not forwarded.
        val scaffold: @Composable () -> Unit = {
            val container = if (defaults and 32 != 0) androidx.compose.material3.MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            androidx.compose.material3.Scaffold(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                topBar = { (topBar as ((Composer, Int) -> Any?)?)?.invoke(currentComposer, 0) },
                bottomBar = { (bottomBar as ((Composer, Int) -> Any?)?)?.invoke(currentComposer, 0) },
                snackbarHost = { (snackbarHost as ((Composer, Int) -> Any?)?)?.invoke(currentComposer, 0) },
                floatingActionButton = { (floatingActionButton as ((Composer, Int) -> Any?)?)?.invoke(currentComposer, 0) },
                containerColor = container,
                contentColor = if (defaults and 64 != 0) androidx.compose.material3.contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = if (defaults and 128 != 0 || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
            ) { padding -> content(padding, currentComposer, 0) }
        }
        (scaffold as (Composer, Int) -> Unit)(composer, 0)
    }
}
