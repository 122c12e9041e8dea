/*
 * Immutable action carrying a requested new value for the email toggle; two instances are equal
 * only when both are ToggleEmailAction with the same newValue.
 */
package app.contactform;

public final class ToggleEmailAction implements ToggleAction {

    public final boolean newValue;

    public ToggleEmailAction(boolean newValue) {
        this.newValue = newValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleEmailAction)) {
            return false;
        }
        return this.newValue == ((ToggleEmailAction) obj).newValue;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so equal actions always share a
     * hash code.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.newValue);
    }

    public final String toString() {
        return "ToggleEmail(newValue=" + this.newValue + ")";
    }
}
