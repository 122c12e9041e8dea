package app.collections;

import java.util.Map;

import markers.ReadOnlyCollection;

/**
 * builder() returns a PersistentMapBuilder, whose build() gives back a PersistentMap.
 */
public interface PersistentMap extends Map, ReadOnlyCollection {
    PersistentMapBuilder builder();
}
