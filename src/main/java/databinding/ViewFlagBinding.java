/*
 * Holds the flag layout's Compose host and looks it up by id. inflate adds the layout to a
 * non-null parent and then binds that parent. bind fails at once if the host is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.branerix.mobile.R;

/** The views of the flag layout: the Compose host that draws the flag. */
public final class ViewFlagBinding {
    private final ViewGroup rootView;
    public final ComposeView compose;

    private ViewFlagBinding(ViewGroup rootView, ComposeView compose) {
        this.rootView = rootView;
        this.compose = compose;
    }

    public ViewGroup getRoot() {
        return rootView;
    }

    /** Inflates the layout into parent, which becomes its root. */
    public static ViewFlagBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a parent given, LayoutInflater attaches the inflated views to it, which is why bind
        // is called on the parent.
        inflater.inflate(R.layout.view_flag, parent);
        return bind(parent);
    }

    public static ViewFlagBinding bind(ViewGroup rootView) {
        ComposeView compose = rootView.findViewById(R.id.compose);
        // A root without the compose id fails here instead of at first use.
        if (compose == null) {
            throw new NullPointerException("Missing required view in view_flag");
        }
        return new ViewFlagBinding(rootView, compose);
    }
}
