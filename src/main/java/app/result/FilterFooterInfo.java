/*
 * Immutable value holding a result total plus loading and reset-button flags, with equality,
 * hashing and text built from all three fields.
 */
package app.result;

public final class FilterFooterInfo {
    public final boolean isLoading;
    public final boolean showResetButton;
    public final int total;

    /**
     * Takes total first, unlike the field and toString order: new FilterFooterInfo(12, true,
     * false) has isLoading true, total 12 and showResetButton false.
     */
    public FilterFooterInfo(int total, boolean isLoading, boolean showResetButton) {
        this.isLoading = isLoading;
        this.total = total;
        this.showResetButton = showResetButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterFooterInfo)) {
            return false;
        }
        FilterFooterInfo filterFooterInfo = (FilterFooterInfo) obj;
        // All three fields must match; two footers with the same total but a different loading
        // state are unequal.
        return this.isLoading == filterFooterInfo.isLoading && this.total == filterFooterInfo.total && this.showResetButton == filterFooterInfo.showResetButton;
    }

    @Override
    public final int hashCode() {
        // Folds isLoading's hash times 31 with total through P_2.a, then adds showResetButton's
        // hash.
        return Boolean.hashCode(this.showResetButton) + com.google.crypto.tink.shaded.protobuf.P_2.a(this.total, Boolean.hashCode(this.isLoading) * 31, 31);
    }

    @Override
    public final String toString() {
        // For the example above the text begins FilterFooterInfo(isLoading=true, total=12,
        // showResetButton= before P_2.m appends the rest.
        StringBuilder sb = new StringBuilder("FilterFooterInfo(isLoading=");
        sb.append(this.isLoading);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", showResetButton=");
        return com.google.crypto.tink.shaded.protobuf.P_2.m(sb, this.showResetButton, ")");
    }
}
