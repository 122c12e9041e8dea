/*
 * An immutable CatalogExperiment that holds one opened flag. Equality and hashing use only that
 * flag, so just two distinct values exist. toString builds its text through P_2.m.
 */
package app.communication.model;

import com.google.crypto.tink.shaded.protobuf.P_2;

public final class SearchToggle implements CatalogExperiment {
    public final boolean opened;

    public SearchToggle(boolean opened) {
        this.opened = opened;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SearchToggle) && this.opened == ((SearchToggle) obj).opened;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.opened);
    }

    @Override
    public final String toString() {
        return P_2.m(new StringBuilder("SearchToggle(opened="), this.opened, ")");
    }
}
