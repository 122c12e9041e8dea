/*
 * Pre-draw callback that, just before the next frame, runs one expansion step of an expandable
 * behavior for a floating action button. It runs this step only if the behavior's current value
 * still matches the value captured when the callback was made.
 */
package app.transition;

import G9.a_2;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandOnPreDraw implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchor;
    public final int state;
    public final a_2 fab;

    public ExpandOnPreDraw(ExpandableBehavior behavior, View anchor, int state, a_2 fab) {
        this.behavior = behavior;
        this.anchor = anchor;
        this.state = state;
        this.fab = fab;
    }

    @Override public boolean onPreDraw() {
        // The listener removes itself first, so it runs for one frame only.
        anchor.getViewTreeObserver().removeOnPreDrawListener(this);
        // If the behavior's value changed after this callback was made, the step is skipped.
        if (behavior.a == state)
            behavior.r((View) fab, anchor, ((FloatingActionButton) fab).u0.a, false);
        // Returning false cancels the current draw pass, so the frame is drawn again after the
        // change.
        return false;
    }
}
