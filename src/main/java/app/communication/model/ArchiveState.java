/*
 * An immutable value that pairs a communication id with an archived flag, one of the
 * CatalogExperiment implementations. Two instances are equal only when both fields match. toString
 * labels the value Archive rather than using the class name.
 */
package app.communication.model;

public final class ArchiveState implements CatalogExperiment {
    public final long communicationId;
    public final boolean archived;

    public ArchiveState(long communicationId, boolean archived) {
        this.communicationId = communicationId;
        this.archived = archived;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveState)) {
            return false;
        }
        ArchiveState archiveState = (ArchiveState) obj;
        return this.communicationId == archiveState.communicationId && this.archived == archiveState.archived;
    }

    @Override
    public final int hashCode() {
        // Worked example: id 5 with archived true gives 5*31 + 1231 = 1386. The multiplication
        // wraps on int overflow.
        return Boolean.hashCode(this.archived) + (Long.hashCode(this.communicationId) * 31);
    }

    @Override
    public final String toString() {
        return "Archive(communicationId=" + this.communicationId + ", archived=" + this.archived + ")";
    }
}
