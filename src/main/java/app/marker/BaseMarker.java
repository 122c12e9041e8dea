package app.marker;

/**
 * Declares no members of its own and only adds the MutableState supertype.
 */
public interface BaseMarker extends MutableState {
}
