/*
 * Marker subtype of ExploreItem, implemented by SkeletonFilterItem, that adds no methods.
 */
package app.result;

public interface FilterEntry extends ExploreItem {
}
