/*
 * Declares an empty interface with no members.
 */
package app.ui.components;

public interface Marker {}
