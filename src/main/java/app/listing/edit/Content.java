/*
 * Holds one delivery-scope value in a final field, with equality and hashing based only on that
 * value.
 */
package app.listing.edit;

import com.branerix.mobile.model.api.shared.ScopeOfDelivery;

public final class Content implements ContentState {
    public final ScopeOfDelivery scopeOfDelivery;

    public Content(ScopeOfDelivery scopeOfDelivery) {
        this.scopeOfDelivery = scopeOfDelivery;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Content)) {
            return false;
        }
        // Enum constants are singletons, so an identity check is enough; two Content objects with
        // null scopes compare equal.
        return this.scopeOfDelivery == ((Content) obj).scopeOfDelivery;
    }

    @Override
    public final int hashCode() {
        ScopeOfDelivery scopeOfDelivery = this.scopeOfDelivery;
        // A null scope hashes to 0, consistent with equals treating two nulls as equal.
        if (scopeOfDelivery == null) {
            return 0;
        }
        return scopeOfDelivery.hashCode();
    }

    @Override
    public final String toString() {
        return "Content(scopeOfDelivery=" + this.scopeOfDelivery + ")";
    }
}
