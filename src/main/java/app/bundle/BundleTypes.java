/*
 * Decides whether a value may go into a saved-state bundle by matching it against a fixed list of
 * accepted types. A value of type o_2 is checked first: its g() result must be one of the three
 * SnapshotStateKt equality policies, and its held value is then checked recursively.
 */
package app.bundle;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;


import yb.e_2;

import app.collections2.o_2;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class BundleTypes {
    /**
     * Checked in order by isSafeBundleValue, whose loop walks exactly seven entries, so this array
     * and that bound must stay the same length.
     */
    public static final Class[] SAFE_TYPES = {Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};

    public static final boolean isSafeBundleValue(Object value) {
        boolean isState = value instanceof o_2;
        boolean emptyStateResult = true;
        if (isState) {
            // A state holder is saveable only with one of the supported policies and a saveable value
            o_2 state = (o_2) value;
            if (state.g() != SnapshotStateKt.referentialEqualityPolicy() && state.g() != SnapshotStateKt.structuralEqualityPolicy() && state.g() != SnapshotStateKt.neverEqualPolicy()) {
                return false;
            }
            Object stateValue = state.getValue();
            // A null held value counts as acceptable.
            return stateValue != null ? isSafeBundleValue(stateValue) : emptyStateResult;
        }
        // Values that are both e_2 and Serializable are refused here; the type list below would
        // otherwise accept them as Serializable.
        if (value instanceof e_2 && value instanceof Serializable) {
            return false;
        }
        Class[] types = SAFE_TYPES;
        for (int i = 0; i < 7; i++) {
            if (types[i].isInstance(value)) {
                return true;
            }
        }
        return false;
    }
}
