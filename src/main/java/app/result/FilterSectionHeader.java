/*
 * An ExploreItem that also supplies an ImageType header.
 */
package app.result;

public interface FilterSectionHeader extends ExploreItem {
    ImageType getHeader();
}
