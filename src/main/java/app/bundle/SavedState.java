/*
 * Pairs a Bundle with a SavedStateValue in two mutable public fields.
 */
package app.bundle;

import android.os.Bundle;

public final class SavedState {
    public Bundle bundle;
    public SavedStateValue savedState;
}
