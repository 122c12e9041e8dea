/*
 * Notification action keyed by watch id; equality, hash and text use only that id, so id 7 prints
 * as ReportOffer(watchId=7).
 */
package app.feed.action;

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
        // Never equal to a ReserveNotification with the same watchId, since this check is on
        // ReportOffer only.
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
        return new StringBuilder("ReportOffer(watchId=").append(this.watchId).append(")").toString();
    }
}
