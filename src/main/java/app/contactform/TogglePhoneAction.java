/*
 * Immutable action carrying a requested new value for the phone toggle; equality needs the same
 * class and the same newValue.
 */
package app.contactform;

public final class TogglePhoneAction implements ToggleAction {

    public final boolean newValue;

    public TogglePhoneAction(boolean newValue) {
        this.newValue = newValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A ToggleEmailAction with the same newValue is still unequal here, even though both
        // produce the same Boolean.hashCode value.
        if (!(obj instanceof TogglePhoneAction)) {
            return false;
        }
        return this.newValue == ((TogglePhoneAction) obj).newValue;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.newValue);
    }

    public final String toString() {
        return "TogglePhone(newValue=" + this.newValue + ")";
    }
}
