/*
 * Value holder for a communication id. Equality and hashing use only that id, so two instances
 * built from the same id are equal.
 */
package app.messenger;

import app.text.TextFormatter;

public final class MessengerDetailParameters {
    public final long communicationId;

    public MessengerDetailParameters(long j10) {
        this.communicationId = j10;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessengerDetailParameters)) {
            return false;
        }
        return this.communicationId == ((MessengerDetailParameters) obj).communicationId;
    }

    public final int hashCode() {
        return Long.hashCode(this.communicationId);
    }

    public final String toString() {
        // The text begins with the MessengerDetailViewModelParameters label and adds the id
        // through TextFormatter.concat.
        return TextFormatter.concat(new StringBuilder("MessengerDetailViewModelParameters(communicationId="), this.communicationId, ")");
    }
}
