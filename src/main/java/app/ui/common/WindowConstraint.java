/*
 * Shared interface of the Compact, Medium and Expanded constraint types, giving access to the
 * float each one holds.
 */
package app.ui.common;

public interface WindowConstraint {
    float getConstraint();
}
