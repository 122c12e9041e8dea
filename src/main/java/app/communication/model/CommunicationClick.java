/*
 * An immutable event that carries one communication id. Equality and hashing depend on that id
 * alone, and toString is assembled through StringResolver.appendWithSuffix.
 */
package app.communication.model;

import app.ui.jalnora.StringResolver;

public final class CommunicationClick implements CatalogExperiment {
    public final long communicationId;

    public CommunicationClick(long communicationId) {
        this.communicationId = communicationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CommunicationClick) && this.communicationId == ((CommunicationClick) obj).communicationId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low 32, so distinct ids can share a hash
        // without being equal.
        return Long.hashCode(this.communicationId);
    }

    @Override
    public final String toString() {
        return StringResolver.appendWithSuffix(new StringBuilder("CommunicationClick(communicationId="), this.communicationId, ")");
    }
}
