package app.feed.action;

import app.ui.jalnora.StringResolver;

/**
 * Equality and hash use watchId alone. Implements NotificationAction, which does not extend
 * FeedActionRoot.
 */
public final class ReportOffer implements NotificationAction {
    public final long watchId;

    public ReportOffer(long watchId) {
        this.watchId = watchId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportOffer)) {
            return false;
        }
        return this.watchId == ((ReportOffer) obj).watchId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.watchId);
    }

    @Override
    public final String toString() {
        return StringResolver.appendToString(new StringBuilder("ReportOffer(watchId="), this.watchId, ")");
    }
}
