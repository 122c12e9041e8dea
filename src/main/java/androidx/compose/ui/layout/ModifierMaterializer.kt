package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/** The content that materializes modifier on the layout node being emitted. */
@Suppress("UNCHECKED_CAST")
fun modifierMaterializerOf(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit =
    U0.a0_2.i(modifier) as (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit
