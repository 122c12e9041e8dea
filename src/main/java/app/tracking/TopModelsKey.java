/*
 * Stateless singleton navigation destination: any TopModelsKey equals any other, its hash code is
 * a fixed constant, and its string form is TopModels.
 */
package app.tracking;

public final class TopModelsKey implements NavDestination {
    public static final TopModelsKey instance = new TopModelsKey();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopModelsKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 103038720;
    }

    public final String toString() {
        return "TopModels";
    }
}
