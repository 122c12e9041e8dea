/*
 * Holds the views of the item layout and looks them up by id. inflate adds the layout to a
 * non-null parent and then binds that parent. bind searches a root for the Compose tab row and the
 * tab content frame, and fails at once if either is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.branerix.mobile.R;

/** The views of the item layout: the tab row above the content of the selected tab. */
public final class ItemLayoutBinding {
    /**
     * This is the parent passed to inflate or bind, not the layout's own top view.
     */
    private final ViewGroup rootView;
    public final ComposeView composeTabs;
    public final FrameLayout tabContent;

    private ItemLayoutBinding(ViewGroup rootView, ComposeView composeTabs, FrameLayout tabContent) {
        this.rootView = rootView;
        this.composeTabs = composeTabs;
        this.tabContent = tabContent;
    }

    public ViewGroup getRoot() {
        return rootView;
    }

    /** Inflates the layout into parent, which becomes its root. */
    public static ItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout is attached to it and then searched in it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Given a parent, LayoutInflater attaches the inflated views to it, so bind finds them by
        // searching the parent.
        inflater.inflate(R.layout.item_layout, parent);
        return bind(parent);
    }

    public static ItemLayoutBinding bind(ViewGroup rootView) {
        ComposeView composeTabs = rootView.findViewById(R.id.compose_tabs);
        FrameLayout tabContent = rootView.findViewById(R.id.tab_content);
        // A root missing either id fails here, at binding time, rather than on the first use of
        // the view.
        if (composeTabs == null || tabContent == null) {
            throw new NullPointerException("Missing required view in item_layout");
        }
        return new ItemLayoutBinding(rootView, composeTabs, tabContent);
    }
}
