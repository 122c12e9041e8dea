/*
 * A stateless ItemKey singleton whose key is always the string "buyerProtection". Any two
 * BuyerProtection objects are equal and share one constant hash code, so INSTANCE can stand for
 * them all.
 */
package app.search5;

public final class BuyerProtection implements ItemKey {
    public static final BuyerProtection INSTANCE = new BuyerProtection();

    @Override // app.search5.ItemKey
    public final Object key() {
        return "buyerProtection";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BuyerProtection;
    }

    public final int hashCode() {
        return 1241802357;
    }

    public final String toString() {
        return "BuyerProtection";
    }
}
