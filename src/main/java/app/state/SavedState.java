/*
 * Parcelable base for saved view state that keeps the parent's state and writes it into the
 * parcel. EMPTY_STATE stands for having no parent state: the Parcelable constructor stores it as
 * null, and the parcel constructor turns a null read back into EMPTY_STATE.
 */
package app.state;

import parcel.ParcelableCreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedState implements Parcelable {
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreatorFactory(5);
    public final Parcelable superState;

    public SavedState() {
        this.superState = null;
    }

    public SavedState(Parcelable parcelable) {
        if (parcelable == null) {
            // A null parent is rejected; callers pass EMPTY_STATE to mean none.
            throw new IllegalArgumentException("superState must not be null");
        }
        if (parcelable != EMPTY_STATE) {
            this.superState = parcelable;
        } else {
            // Stored as null, so writeToParcel writes a null entry for an empty parent.
            this.superState = null;
        }
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        if (parcelable == null) {
            // A restored instance never holds null, which lets callers pass the parent state on
            // without a null check.
            parcelable = EMPTY_STATE;
        }
        this.superState = parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }
}
