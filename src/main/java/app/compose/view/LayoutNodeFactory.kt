/*
 * Builds a layout node on demand as a zero-argument function. Each call to invoke creates a new
 * AndroidViewHolder from the stored context, initializer, composition context, state registry,
 * state group and view, and returns that holder's layoutNode.
 */
package app.compose.view

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner

internal class LayoutNodeFactory(
    private val context: Context,
    private val initializer: (Context) -> View,
    private val compositionContext: CompositionContext,
    private val releaser: SaveableStateRegistry?,
    private val stateGroup: Int,
    private val view: View
) : Function0<LayoutNode> {
    /**
     * The view must implement Owner, or the cast throws ClassCastException. Each call makes a new
     * holder, so calling it twice gives two different nodes.
     */
    override fun invoke(): LayoutNode {
        return AndroidViewHolder(
            context,
            initializer,
            compositionContext,
            releaser,
            stateGroup,
            view as Owner
        ).layoutNode
    }
}
