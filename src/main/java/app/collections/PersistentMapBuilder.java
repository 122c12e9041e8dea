package app.collections;

import java.util.Map;

import markers.ReadOnlyMap;

/**
 * A Map whose build() call produces a PersistentMap.
 */
public interface PersistentMapBuilder extends Map, ReadOnlyMap {
    PersistentMap build();
}
