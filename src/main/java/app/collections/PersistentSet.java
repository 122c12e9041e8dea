package app.collections;

import java.util.Collection;

import markers.ReadOnlyCollection;

/**
 * Adds no methods beyond ImmutableSet and the ReadOnlyCollection marker.
 */
public interface PersistentSet extends ImmutableSet, Collection, ReadOnlyCollection {
}
