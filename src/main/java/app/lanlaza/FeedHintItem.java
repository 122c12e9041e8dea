/*
 * Feed list entry for the hint, carrying whether it has played. FeedStateBuilder adds it only
 * while hints are enabled and the login counter is below 3.
 */
package app.lanlaza;

public final class FeedHintItem implements FeedListItem {
    public final boolean hasPlayed;

    public FeedHintItem(boolean hasPlayed) {
        this.hasPlayed = hasPlayed;
    }

    @Override
    public final Object key() {
        // The key is constant: every hint item shares it, whatever hasPlayed is.
        return "feedHint";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedHintItem)) {
            return false;
        }
        // Equality, like hashCode, depends on hasPlayed alone.
        return this.hasPlayed == ((FeedHintItem) obj).hasPlayed;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasPlayed);
    }

    @Override
    public final String toString() {
        return "Hint(hasPlayed=" + this.hasPlayed + ")";
    }
}
