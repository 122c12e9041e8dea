/*
 * Saves and restores view hierarchy state so that each ViewGroup keeps its children's states in
 * its own nested bundle rather than in one flat array keyed by id. Children with the same id in
 * different groups can therefore coexist. The protected View save and restore methods are reached
 * by reflection, and save and restore walk the tree with the same checks. It also resolves theme
 * attributes, sets click listeners and applies a ripple background.
 */
package app.imageloader

import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import logging.logWarning
import com.branerix.mobile.R

/**
 * Reflection makes the protected method callable; lookup happens once, when this file's class is
 * initialised.
 */
private val onSaveInstanceStateMethod =
    View::class.java.getDeclaredMethod("onSaveInstanceState").apply {
        isAccessible = true
    }

private val onRestoreInstanceStateMethod =
    View::class.java.getDeclaredMethod("onRestoreInstanceState", Parcelable::class.java).apply {
        isAccessible = true
    }

/**
 * Returns the data field of the resolved attribute, such as a colour value; passing true follows
 * references to the final value.
 */
internal fun View.getThemeAttributeData(@AttrRes attrData: Int): Int {
    val typedValue = with(context) {
        TypedValue().also { theme.resolveAttribute(attrData, it, true) }
    }

    return typedValue.data
}

/**
 * Saves the view hierarchy state. A [ViewGroup] stores its own state together with the states
 * of its children in one bundle under its own id; views with an id already in [container] are skipped.
 */
fun View.saveViewState(container: SparseArray<Parcelable>) {
    // Views with no id or with saving disabled store nothing.
    if (id != View.NO_ID && isSaveEnabled) {
        if (container.indexOfKey(id) >= 0) {
            logWarning("Duplicate view id $id: skipping view.")
            return
        }
        if (this is ViewGroup) {
            val state = Bundle()
            // Calls only the group's own onSaveInstanceState, not the dispatch that would also
            // save the children, so child states stay out of the outer container.
            val superState = onSaveInstanceStateMethod.invoke(this) as Parcelable?

            if (superState != null) {
                state.putParcelable(SUPER_STATE, superState)
            }

            val childrenStates = SparseArray<Parcelable>()

            for (index in 0 until childCount) {
                val child = getChildAt(index)

                // Children that opt out of parent-driven saving are skipped, the same check that
                // restore applies.
                if (child.isSaveFromParentEnabled) {
                    if (child is ViewGroup) {
                        child.saveViewState(childrenStates)
                    } else {
                        // Plain children write into the group's own array, keyed by their ids.
                        child.saveHierarchyState(childrenStates)
                    }
                }
            }
            // A list with id 5 and a child with id 7 stores {5: Bundle(superState, childrenStates
            // {7: ...})} in the container.
            state.putSparseParcelableArray(CHILDREN_STATES, childrenStates)
            container.put(id, state)
        } else {
            // Views that are not groups use the standard flat save into container.
            saveHierarchyState(container)
        }
    }
}

// Restores the state written by saveViewState, unpacking each ViewGroup's bundle for its children.
fun View.restoreViewState(container: SparseArray<Parcelable>) {
    // Restore does not check isSaveEnabled; a view without an id is skipped, since it saved
    // nothing.
    if (id != View.NO_ID) {
        if (container.indexOfKey(id) >= 0) {
            when (this) {
                is ViewGroup -> {
                    val state = container.get(id)

                    // An entry that is not a Bundle, such as one written by the flat save, falls
                    // through to restoreHierarchyState below.
                    if (state is Bundle) {
                        onRestoreInstanceStateMethod.invoke(
                            this,
                            state.getParcelable<Parcelable>(SUPER_STATE),
                        )
                        // A missing children array is treated as empty, so the children then find
                        // no saved state.
                        val childrenStates = state.getSparseParcelableArray<Parcelable>(
                            CHILDREN_STATES,
                        ) ?: SparseArray()

                        for (index in 0 until childCount) {
                            val child = getChildAt(index)
                            if (child.isSaveFromParentEnabled) {
                                if (child is ViewGroup) {
                                    child.restoreViewState(childrenStates)
                                } else {
                                    child.restoreHierarchyState(childrenStates)
                                }
                            }
                        }
                        // Returning here skips the flat restore, which would otherwise dispatch
                        // the children against the outer container.
                        return
                    }
                }
            }
            restoreHierarchyState(container)
        }
    }
}

/**
 * A null view is ignored; otherwise clickAction is set on a new DebouncedClickListener that
 * becomes the click listener.
 */
fun setClickAction(view: View?, clickAction: (clickEvent: View) -> Unit) {
    if (view != null) {
        view.setOnClickListener(
            DebouncedClickListener().also { listener ->
                listener.listener = clickAction
            },
        )
    }
}

/**
 * Resolves selectableItemBackground from the theme to a resource id and loads that drawable for
 * the current theme as the background.
 */
fun AppCompatImageView.applyRippleBackground() {
    val backgroundTypedValue = TypedValue()
    context.theme.resolveAttribute(
        R.attr.selectableItemBackground,
        backgroundTypedValue,
        true,
    )
    background = ResourcesCompat.getDrawable(
        resources,
        backgroundTypedValue.resourceId,
        context.theme,
    )
}

/**
 * Bundle keys for the children array and the super state; save and restore must use the same
 * values.
 */
private const val CHILDREN_STATES = "childrenStates.c24"

private const val SUPER_STATE = "superState.c24"
