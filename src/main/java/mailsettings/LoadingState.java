/*
 * Stateless singleton for the loading screen; any LoadingState equals instance, and the fixed hash
 * code keeps hashing consistent with that.
 */
package mailsettings;

public final class LoadingState implements ContentState {
    public static final LoadingState instance = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingState;
    }

    public final int hashCode() {
        return 975603644;
    }

    public final String toString() {
        return "Loading";
    }
}
