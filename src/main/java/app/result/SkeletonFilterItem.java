/*
 * Stateless skeleton entry shared through instance; it implements three interfaces and any two
 * instances compare equal.
 */
package app.result;

public final class SkeletonFilterItem implements FilterEntry, HasItem, ExploreSection {
    public static final SkeletonFilterItem instance = new SkeletonFilterItem();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on type, so a separate new SkeletonFilterItem() equals instance;
        // the constant hashCode keeps hashing consistent with that.
        if (!(obj instanceof SkeletonFilterItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1221000382;
    }

    @Override
    public final String toString() {
        return "Skeleton";
    }
}
