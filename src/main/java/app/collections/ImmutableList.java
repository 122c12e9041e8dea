package app.collections;

import java.util.Collection;
import java.util.List;

import markers.ReadOnlyCollection;

/**
 * Combines List with the ReadOnlyCollection marker and adds no methods.
 */
public interface ImmutableList extends List, Collection, ReadOnlyCollection {
}
