/*
 * Per-view record of property values captured for a transition, plus the transitions that target
 * that view. Equality requires the very same View instance and equal value maps. The
 * targeted-transition list plays no part in equals or hashCode.
 */
package transition;

import android.view.View;

import androidx.transition.Transition;

import app.di.ToStringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final ArrayList<Transition> mTargetedTransitions;
    public final HashMap values;
    public final View view;

    public TransitionValues(final View view) {
        this.values = new HashMap();
        this.mTargetedTransitions = new ArrayList<Transition>();
        this.view = view;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof TransitionValues) {
            final TransitionValues transitionValues = (TransitionValues)o;
            if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the values hash with 31 times the view hash, using the same two fields as
        // equals so equal records hash alike.
        return this.values.hashCode() + this.view.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The header uses the hexadecimal form of hashCode(), followed by the view on its own
        // line.
        String s = ToStringHelper.newBuilder(new StringBuilder("TransitionValues@").append(Integer.toHexString(this.hashCode())).append(":\n").toString(), "    view = ")
                .append(this.view)
                .append("\n")
                .toString();
        String string = ToStringHelper.concat(s, "    values:");
        // Keys are treated as strings, so a non-string key makes this loop throw
        // ClassCastException. Entries appear in HashMap iteration order, one indented line each.
        for (final String key : (Set<String>) this.values.keySet()) {
            string = string + "    " + key + ": " + this.values.get(key) + "\n";
        }
        return string;
    }
}
