/*
 * Action value with one owned flag, which alone decides equality, hashing and the printed text.
 */
package app.watch.action;

public final class EstimatedWorthInfoButton implements Action {
    public final boolean owned;

    public EstimatedWorthInfoButton(boolean z9) {
        this.owned = z9;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EstimatedWorthInfoButton) {
            return this.owned == ((EstimatedWorthInfoButton) obj).owned;
        }
        return false;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only these two hash values
        // occur.
        return Boolean.hashCode(this.owned);
    }

    public final String toString() {
        return "EstimatedWorthInfoButton(owned=" + this.owned + ")";
    }
}
