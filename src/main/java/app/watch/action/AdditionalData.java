/*
 * Action value carrying a single owned flag. Equality, hashing and the text form all depend on
 * that flag alone, so any two instances with the same flag behave the same.
 */
package app.watch.action;

public final class AdditionalData implements Action {
    public final boolean owned;

    public AdditionalData(boolean z9) {
        this.owned = z9;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AdditionalData) {
            return this.owned == ((AdditionalData) obj).owned;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.owned);
    }

    public final String toString() {
        return "AdditionalData(owned=" + this.owned + ")";
    }
}
