/*
 * Persistent set type adding only the Kotlin mapped marker to ImmutableSet.
 */
package app.collections;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface PersistentSet extends ImmutableSet, Collection, KMappedMarker {
}
