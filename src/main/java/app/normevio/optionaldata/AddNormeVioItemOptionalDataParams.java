/*
 * Value holder for one item id, with equality and hashing based only on that id.
 */
package app.normevio.optionaldata;

public final class AddNormeVioItemOptionalDataParams {
    public final long itemId;

    public AddNormeVioItemOptionalDataParams(long j) {
        this.itemId = j;
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name, so string output shows this label.
        return "AddNormeVioItemOptionalDataViewModelParameters(itemId=" + this.itemId + ")";
    }

    @Override
    public final int hashCode() {
        // For example itemId 42 hashes to 42, in step with equals, which also compares only
        // itemId.
        return Long.hashCode(this.itemId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddNormeVioItemOptionalDataParams)) {
            return false;
        }
        return this.itemId == ((AddNormeVioItemOptionalDataParams) obj).itemId;
    }
}
