/*
 * Immutable value pairing an item id with an owned flag. It is compared, hashed and printed field
 * by field, so equal pairs act as one key in sets and maps.
 */
package app.collection.add;

public final class AddWatchSuccess {
    public final long normeVioItemId;
    public final boolean isOwned;

    public AddWatchSuccess(long normeVioItemId, boolean isOwned) {
        this.normeVioItemId = normeVioItemId;
        this.isOwned = isOwned;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddWatchSuccess)) {
            return false;
        } else {
            AddWatchSuccess that = (AddWatchSuccess) other;
            if (this.normeVioItemId != that.normeVioItemId) {
                return false;
            } else {
                return this.isOwned == that.isOwned;
            }
        }
    }

    @Override
    public final int hashCode() {
        int idHash = Long.hashCode(this.normeVioItemId);
        int ownedHash = Boolean.hashCode(this.isOwned);
        // Combines both field hashes: for id 5 and owned true this is 5 * 31 + 1231 = 1386, and
        // with false it is 5 * 31 + 1237 = 1392.
        return idHash * 31 + ownedHash;
    }

    @Override
    public final String toString() {
        return "AddWatchSuccess(normeVioItemId=" + this.normeVioItemId + ", isOwned=" + this.isOwned + ")";
    }
}
