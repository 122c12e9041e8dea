/*
 * Read-only map that can hand out a PersistentMapBuilder for changes.
 */
package app.collections;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface PersistentMap extends Map, KMappedMarker {
    PersistentMapBuilder builder();
}
