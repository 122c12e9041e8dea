package app.priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

import app.ui.gestures.ComposeIllegalStateBuilder;

import transport.Priority;

/**
 * Maps between Priority enum values and primitive int values.
 * <p>
 * {@link #toValue} throws IllegalStateException for a Priority without a mapping, and
 * {@link #fromValue} throws IllegalArgumentException for an int without a mapping.
 */
public abstract class PriorityMapping {
    /**
     * Reverse of priorityToValue. It is filled from it in the static block so the two maps always
     * agree.
     */
    public static final SparseArray valueToPriority = new SparseArray<>();
    public static final HashMap priorityToValue = new HashMap<>();

    static {
        priorityToValue.put(Priority.DEFAULT, 0);
        priorityToValue.put(Priority.VERY_LOW, 1);
        priorityToValue.put(Priority.HIGHEST, 2);
        // HashMap order is arbitrary. The values are distinct, so every value gets exactly one
        // Priority whatever the order.
        for (Priority priority : (Set<Priority>) priorityToValue.keySet()) {
            valueToPriority.append((Integer) priorityToValue.get(priority), priority);
        }
    }

    /**
     * For example, VERY_LOW gives 1. A null or unmapped Priority throws IllegalStateException.
     */
    public static int toValue(Priority priority) {
        Integer value = (Integer) priorityToValue.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    /**
     * For example, 2 gives HIGHEST. An unmapped int such as 3 or -1 makes SparseArray return null,
     * and this throws IllegalArgumentException.
     */
    public static Priority fromValue(int value) {
        Priority priority = (Priority) valueToPriority.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(ComposeIllegalStateBuilder.join(value, "Unknown Priority for value "));
        }
        return priority;
    }
}
