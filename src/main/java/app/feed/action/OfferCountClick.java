/*
 * Merchant action holding one merchant id. It is compared, hashed and printed by that id alone, so
 * it behaves as a value in sets and maps.
 */
package app.feed.action;

public final class OfferCountClick implements MerchantAction {
    public final long merchantId;

    public OfferCountClick(long merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here amounts to an exact class check; null yields
        // false.
        if (!(obj instanceof OfferCountClick)) {
            return false;
        }
        return this.merchantId == ((OfferCountClick) obj).merchantId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.merchantId);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OfferCountClick(merchantId=").append(this.merchantId).append(")").toString();
    }
}
