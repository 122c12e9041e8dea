package app.marker;

/**
 * Declares no members of its own and only adds the MutableState supertype.
 */
public interface ExtendedMarker extends MutableState {
}
