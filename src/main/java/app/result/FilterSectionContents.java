/*
 * Exposes a filter list and a section list, both as raw Lists.
 */
package app.result;

import java.util.List;

public interface FilterSectionContents {
    List getFilters();

    List getSections();
}
