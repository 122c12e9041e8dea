/*
 * Holds optional width, height and padding for a View; nothing reaches the view until applyLayout
 * writes the set values.
 */
package app.view.layout

import android.view.View
import android.view.ViewGroup

class ViewSizer internal constructor(
        @Suppress("MemberVisibilityCanBePrivate") val view: View,
        var width: Int? = null,
        var height: Int? = null
) {
    var padding: ViewPadding? = null

    /**
     * Sets both sizes to -1, Android's MATCH_PARENT, before running the block on a new
     * ContainerScope.
     */
    fun ViewSizer.resetSize(apply: ContainerScope.() -> Unit) {
        width = -1
        height = -1
        apply.invoke(ContainerScope())
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun applyLayout() {
        // Keeps existing margin params, else starts with WRAP_CONTENT in both directions.
        val layoutParams = (view.layoutParams as? ViewGroup.MarginLayoutParams) ?:
        ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        width?.let {
            layoutParams.width = it
        }
        height?.let {
            layoutParams.height = it
        }
        padding?.also { paddingInDp ->
            view.setPadding(paddingInDp.left, paddingInDp.top, paddingInDp.right, paddingInDp.bottom)
        }
        view.layoutParams = layoutParams
    }
}
