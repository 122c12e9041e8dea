/*
 * An immutable value that pairs a communication id with a read flag, a CatalogExperiment
 * implementation. equals requires both fields to match. toString labels the value Read.
 */
package app.communication.model;

public final class ReadState implements CatalogExperiment {
    public final long communicationId;
    public final boolean read;

    public ReadState(long communicationId, boolean read) {
        this.communicationId = communicationId;
        this.read = read;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadState)) {
            return false;
        }
        ReadState readState = (ReadState) obj;
        return this.communicationId == readState.communicationId && this.read == readState.read;
    }

    @Override
    public final int hashCode() {
        // Worked example: id 5 with read false gives 5*31 + 1237 = 1392, since
        // Boolean.hashCode(false) is 1237.
        return Boolean.hashCode(this.read) + (Long.hashCode(this.communicationId) * 31);
    }

    @Override
    public final String toString() {
        return "Read(communicationId=" + this.communicationId + ", read=" + this.read + ")";
    }
}
