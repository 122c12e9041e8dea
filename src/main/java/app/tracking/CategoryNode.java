package app.tracking;

public abstract class CategoryNode {
    /**
     * Returns null instead of throwing when this node is not a SuccessState.
     */
    public final SuccessState asLeaf() {
        if (this instanceof SuccessState) {
            return (SuccessState) this;
        }
        return null;
    }
}
