/*
 * Value type for a WatchAction aimed at one watch by id; two instances are equal exactly when
 * their ids match.
 */
package app.analytics;

import app.text.TextFormatter;

public final class RemoveWatchAction implements WatchAction {

    public final long watchId;

    public RemoveWatchAction(final long watchId) {
        this.watchId = watchId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveWatchAction)) {
            return false;
        }
        RemoveWatchAction that = (RemoveWatchAction) other;
        return this.watchId == that.watchId;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because equal ids give equal hashes; for example, id 42 hashes
        // to 42.
        return Long.hashCode(this.watchId);
    }

    @Override
    public final String toString() {
        // Builds the text from the prefix, the id and a closing parenthesis through
        // TextFormatter.concat.
        return TextFormatter.concat(new StringBuilder("Remove(watchId="), this.watchId, ")");
    }
}
