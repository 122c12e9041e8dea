/*
 * Immutable action carrying one product id; two instances are equal and hash alike exactly when
 * their ids match.
 */
package app.feed.action;

public final class AddToNormeVio implements NormeVioAction {
    public final long productId;

    public AddToNormeVio(long productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false instead of throwing.
        if (!(obj instanceof AddToNormeVio)) {
            return false;
        }
        return this.productId == ((AddToNormeVio) obj).productId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so id 1 hashes to 1.
        return Long.hashCode(this.productId);
    }

    @Override
    public final String toString() {
        return new StringBuilder("AddToNormeVio(productId=").append(this.productId).append(")").toString();
    }
}
