/*
 * Declares no members, so it serves purely as a type marker.
 */
package app.feed.action;

public interface ActionTag {}
