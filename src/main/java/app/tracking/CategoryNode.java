package app.tracking;

public abstract class CategoryNode {
    /**
     * Returns null instead of throwing when this node is not a Success.
     */
    public final Success asLeaf() {
        if (this instanceof Success) {
            return (Success) this;
        }
        return null;
    }
}
