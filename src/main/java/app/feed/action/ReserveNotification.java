/*
 * Notification action keyed by watch id alone. Equal ids give equal actions and equal hashes, and
 * toString of id 3 gives ReserveNotification(watchId=3).
 */
package app.feed.action;

public final class ReserveNotification implements NotificationAction {
    public final long watchId;

    public ReserveNotification(long watchId) {
        this.watchId = watchId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A ReportOffer with the same watchId still fails this check and is not equal.
        if (!(obj instanceof ReserveNotification)) {
            return false;
        }
        return this.watchId == ((ReserveNotification) obj).watchId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.watchId);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ReserveNotification(watchId=").append(this.watchId).append(")").toString();
    }
}
