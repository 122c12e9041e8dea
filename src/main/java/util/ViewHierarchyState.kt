/*
 * Thin wrappers around View's hierarchy save and restore, using a SparseArray that the caller
 * owns.
 */
package util

import android.os.Parcelable
import android.util.SparseArray
import android.view.View

fun View.saveViewHierarchyState(state: SparseArray<Parcelable>) {
    saveHierarchyState(state)
}

/**
 * Pass the array that save filled.
 */
fun View.restoreViewHierarchyState(state: SparseArray<Parcelable>) {
    restoreHierarchyState(state)
}
