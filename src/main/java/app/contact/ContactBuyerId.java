/*
 * Immutable identifier wrapping one long; equality, hash and string form derive only from
 * communicationId, so two instances with the same id act as one map key.
 */
package app.contact;

public final class ContactBuyerId implements ContactIdentifier {
    public final long communicationId;

    public ContactBuyerId(long communicationId) {
        this.communicationId = communicationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null.
        if (!(other instanceof ContactBuyerId)) {
            return false;
        }
        ContactBuyerId that = (ContactBuyerId) other;
        return this.communicationId == that.communicationId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.communicationId);
    }

    @Override
    public final String toString() {
        // For id 42 this gives ContactBuyer(communicationId=42).
        return new StringBuilder("ContactBuyer(communicationId=").append(this.communicationId).append(")").toString();
    }
}
