package app.feed.action;

/**
 * Keyed only by productId, yet never equal to an AddToNormeVio with the same id, because
 * equals checks its own class.
 */
public final class AddToNormeVioWhenLoggedOut implements NormeVioAction {
    public final long productId;

    public AddToNormeVioWhenLoggedOut(long productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddToNormeVioWhenLoggedOut)) {
            return false;
        }
        return this.productId == ((AddToNormeVioWhenLoggedOut) obj).productId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.productId);
    }

    @Override
    public final String toString() {
        return new StringBuilder("AddToNormeVioWhenLoggedOut(productId=").append(this.productId).append(")").toString();
    }
}
