/*
 * Immutable action carrying entered minimum and maximum price inputs, compared and hashed by both
 * values; a separate type from UpdatePriceFilter, so the two never compare equal.
 */
package app.result;

public final class UpdatePriceInputValue implements FilterAction {
    public final int inputMax;
    public final int inputMin;

    /**
     * Stores both values as given; no ordering between inputMin and inputMax is enforced.
     */
    public UpdatePriceInputValue(int inputMin, int inputMax) {
        this.inputMin = inputMin;
        this.inputMax = inputMax;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePriceInputValue)) {
            return false;
        }
        UpdatePriceInputValue updatePriceInputValue = (UpdatePriceInputValue) obj;
        return this.inputMin == updatePriceInputValue.inputMin && this.inputMax == updatePriceInputValue.inputMax;
    }

    @Override
    public final int hashCode() {
        // For inputMin 1 and inputMax 2 the hash is 1 * 31 + 2 = 33; swapping them gives 2 * 31 +
        // 1 = 63, so order matters.
        return Integer.hashCode(this.inputMax) + (Integer.hashCode(this.inputMin) * 31);
    }

    @Override
    public final String toString() {
        // Prints UpdatePriceInputValue(inputMin=1, inputMax=2) for that example.
        StringBuilder sb = new StringBuilder("UpdatePriceInputValue(inputMin=");
        sb.append(this.inputMin);
        sb.append(", inputMax=");
        return sb.append(this.inputMax).append(")").toString();
    }
}
