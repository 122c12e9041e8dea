/*
 * Immutable WindowConstraint holding one float. Equality requires another MediumConstraint whose
 * float passes q1.e_2.a, and the hash and text form are built from the same float.
 */
package app.ui.common;

import app.di.ToStringHelper;

public final class MediumConstraint implements WindowConstraint {
    public final float constraint;

    public MediumConstraint(float constraint) {
        this.constraint = constraint;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another MediumConstraint can match, so a CompactConstraint or ExpandedConstraint
        // with the same float is never equal to this one.
        if (!(obj instanceof MediumConstraint)) {
            return false;
        }
        if (!q1.e_2.a(this.constraint, ((MediumConstraint)obj).constraint)) {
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
        // Gives "Medium(constraint=" followed by q1.e_2.b of the float and a closing parenthesis.
        return ToStringHelper.concat("Medium(constraint=", q1.e_2.b(this.constraint), ")");
    }
}
