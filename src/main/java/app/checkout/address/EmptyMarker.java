package app.checkout.address;

/// Marker interface.
public interface EmptyMarker {
}
