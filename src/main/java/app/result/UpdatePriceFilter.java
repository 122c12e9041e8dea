/*
 * Immutable action carrying a minimum and maximum price, compared and hashed by both values.
 */
package app.result;

public final class UpdatePriceFilter implements FilterAction {
    public final int maxPrice;
    public final int minPrice;

    /**
     * Stores both ints as given, with no check that minPrice is not above maxPrice.
     */
    public UpdatePriceFilter(int minPrice, int maxPrice) {
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePriceFilter)) {
            return false;
        }
        UpdatePriceFilter updatePriceFilter = (UpdatePriceFilter) obj;
        return this.minPrice == updatePriceFilter.minPrice && this.maxPrice == updatePriceFilter.maxPrice;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so min 100 and max 500 hash to 100 * 31 + 500
        // = 3600.
        return Integer.hashCode(this.maxPrice) + (Integer.hashCode(this.minPrice) * 31);
    }

    @Override
    public final String toString() {
        // Prints UpdatePriceFilter(minPrice=100, maxPrice=500) for that example.
        StringBuilder sb = new StringBuilder("UpdatePriceFilter(minPrice=");
        sb.append(this.minPrice);
        sb.append(", maxPrice=");
        return sb.append(this.maxPrice).append(")").toString();
    }
}
