/*
 * Read-only list type combining List and Collection with the Kotlin mapped marker.
 */
package app.collections;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ImmutableList extends List, Collection, KMappedMarker {
}
