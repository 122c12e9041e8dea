/*
 * Immutable WindowConstraint holding one float. Equality requires another CompactConstraint whose
 * float passes q1.e_2.a, and the hash and text form are built from the same float.
 */
package app.ui.common;

import app.di.ToStringHelper;

public final class CompactConstraint implements WindowConstraint {
    public final float constraint;

    public CompactConstraint(float constraint) {
        this.constraint = constraint;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another CompactConstraint can match, so an ExpandedConstraint or MediumConstraint
        // with the same float is never equal to this one.
        if (!(obj instanceof CompactConstraint)) {
            return false;
        }
        if (!q1.e_2.a(this.constraint, ((CompactConstraint)obj).constraint)) {
            return false;
        }
        return true;
    }

    @Override  // app.ui.common.WindowConstraint
    public float getConstraint() {
        return this.constraint;
    }

    public int hashCode() {
        return Float.hashCode(this.constraint);
    }

    public String toString() {
        // Gives "Compact(constraint=" followed by q1.e_2.b of the float and a closing parenthesis.
        return ToStringHelper.concat("Compact(constraint=", q1.e_2.b(this.constraint), ")");
    }
}
