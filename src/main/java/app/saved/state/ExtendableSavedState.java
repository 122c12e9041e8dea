/*
 * A Parcelable saved state that carries String keys paired with Bundles in states, on top of
 * whatever b_2 stores. writeToParcel writes the superclass data, then the entry count, then the
 * keys array, then the bundles array. The Parcel constructor reads them back in the same order and
 * puts each key with the bundle at the same index.
 */
package app.saved.state;

import D1.ParcelableCreatorFactory;

import U.x_2;

import Z1.b_2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedState extends b_2 {

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new ParcelableCreatorFactory(3);

    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtendableSavedState{");
        // The identity hash, written in hex, tells instances apart even when their states print
        // the same.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(this.states);
        sb.append("}");

        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {

        // The superclass data must come first, because the Parcel constructor's super call
        // consumes it before anything else is read.
        super.writeToParcel(parcel, i);

        x_2 map = this.states;
        int size = map.e;
        parcel.writeInt(size);
        int flags = 0;

        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];

        // Example: with two entries this writes 2, then [k1, k2], then [b1, b2]; reading back
        // pairs k1 with b1 and k2 with b2 by index.
        for (int index = 0; index < size; index++) {
            keys[index] = (String) map.g(index);
            bundles[index] = (Bundle) map.k(index);
        }

        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, flags);

    }

    public final x_2 states;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);

        int readInt = parcel.readInt();
        String[] strings = new String[readInt];
        parcel.readStringArray(strings);
        // Both arrays are sized from the count read first, so they match the lengths that
        // writeToParcel wrote.
        Bundle[] statesBundleArray = new Bundle[readInt];
        parcel.readTypedArray(statesBundleArray, Bundle.CREATOR);
        this.states = new x_2(readInt);

        for (int i = 0; i < readInt; i++) {
            this.states.put(strings[i], statesBundleArray[i]);
        }

    }

    /**
     * Wraps the given Parcelable and starts states as new x_2(0); nothing is read from a parcel.
     */
    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        this.states = new x_2(0);
    }
}
