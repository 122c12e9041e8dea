package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.branerix.mobile.R

/**
 * The views of item_layout: the tab row above, the selected tab's content below.
 */
class ItemLayoutBinding private constructor(
    val root: View,
    val composeTabs: ComposeView,
    val tabContent: FrameLayout,
) {
    companion object {
        /**
         * The layout is a merge, so it is inflated into parent, which becomes the root.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemLayoutBinding {
            inflater.inflate(R.layout.item_layout, parent)
            return bind(parent)
        }

        @JvmStatic
        fun bind(root: View): ItemLayoutBinding =
            ItemLayoutBinding(root, root.findViewById<ComposeView>(R.id.compose_tabs), root.findViewById<FrameLayout>(R.id.tab_content))
    }
}
