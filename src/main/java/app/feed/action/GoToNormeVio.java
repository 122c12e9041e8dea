package app.feed.action;

/**
 * Identified by normeVioItemId, not productId; equal ids give equal actions and hashes,
 * never equal to the other watch collection actions.
 */
public final class GoToNormeVio implements NormeVioAction {
    public final long normeVioItemId;

    public GoToNormeVio(long normeVioItemId) {
        this.normeVioItemId = normeVioItemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToNormeVio)) {
            return false;
        }
        return this.normeVioItemId == ((GoToNormeVio) obj).normeVioItemId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.normeVioItemId);
    }

    @Override
    public final String toString() {
        return new StringBuilder("GoToNormeVio(normeVioItemId=").append(this.normeVioItemId).append(")").toString();
    }
}
