/*
 * Stateless singleton for the consent loading state. Every instance compares equal to every other,
 * so INSTANCE works in equality checks and when matching states.
 */
package app.consent.ui;

public final class LoadingState implements ConsentUiState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final ConsentContent toContentState() {
        return (ConsentContent) (Object) this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant because the state has no fields, which keeps it consistent with the type-only
        // equals.
        return 114636241;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
