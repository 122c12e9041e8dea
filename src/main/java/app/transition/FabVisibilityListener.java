/*
 * Animator listener that swaps which of two views is shown. The hidden flag decides whether it
 * acts when the animation starts or when it ends.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FabVisibilityListener extends AnimatorListenerAdapter {
    public final boolean hidden;
    public final View primaryView;
    public final View secondaryView;

    public FabVisibilityListener(boolean hidden, View primaryView, View secondaryView) {
        this.hidden = hidden;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @Override public void onAnimationEnd(Animator animator) {
        // When hidden is false, nothing happens at the start; at the end the primary view is
        // hidden and the secondary view is shown fully opaque.
        if (!hidden) {
            primaryView.setVisibility(View.INVISIBLE);
            secondaryView.setAlpha(1.0f);
            secondaryView.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onAnimationStart(Animator animator) {
        // When hidden is true, at the start the primary view is shown and the secondary view is
        // made transparent and invisible; nothing happens at the end.
        if (hidden) {
            primaryView.setVisibility(View.VISIBLE);
            secondaryView.setAlpha(0.0f);
            secondaryView.setVisibility(View.INVISIBLE);
        }
    }
}
