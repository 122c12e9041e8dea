package app.marker;

/**
 * Declares no members of its own and only adds the MarkerEvent supertype.
 */
public interface BaseMarker extends MarkerEvent {
}
