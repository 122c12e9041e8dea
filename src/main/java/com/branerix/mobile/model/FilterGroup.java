/*
 * Models a named group of search filters that is read from XML and turned into URL query
 * parameters. The static factories each build a group holding one filter, with id "0" and a value
 * taken from the caller. toQueryParams walks the filters and emits only the selected ones, using
 * getUrlParamsKey to turn the group name into the parameter key through the shared NAME_MAPPING
 * table. Equality and hashing look only at name and localizedName, never at the filters.
 */
package com.branerix.mobile.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * With strict set to false, Simple XML skips XML elements and attributes that have no mapped field
 * instead of failing.
 */
@Root(name = "filterGroup", strict = false)
public class FilterGroup implements Serializable {

    @Element
    protected String name;

    @Element
    protected String localizedName;

    /**
     * Each list item is read from and written to an element named "filters".
     */
    @ElementList(entry = "filters")
    protected List<Filter> filters;

    public final static String QUERY = "query";
    public final static String SORT_ORDER = "sortorder";
    public final static String PRICE_FROM = "priceFrom";
    public final static String PRICE_TO = "priceTo";
    public final static String GROUP_CONDITION = "condition";
    public final static String GROUP_MODEL = "model";
    public final static String GROUP_REFERENCE_NUMBER = "referenceNumber";
    public final static String GROUP_MANUFACTURER = "manufacturerId";
    public final static String GROUP_COUNTRY = "country";
    public final static String GROUP_AVAILABILITY = "availability";
    public final static String GROUP_GENDER = "gender";
    public final static String TC = "checkoutAvailable";
    public final static String GROUP_WATCH_CATEGORY = "watchCategory";
    public final static String GROUP_USED_OR_NEW = "usedOrNew";
    public final static String GROUP_DIAL_COLOR = "dialColor";
    public final static String GROUP_DIAL_NUMBERS = "dialNumbers";
    public final static String GROUP_LUG_WIDTH = "lugWidth";
    public final static String GROUP_THICKNESS = "thickness";
    public final static String GROUP_FUNCTIONS = "functions";
    public final static String GROUP_SPECIALS = "specials";
    public final static String GROUP_BRACELET_MATERIAL = "braceletMaterial";
    public final static String GROUP_CLASP_MATERIAL = "claspMaterial";
    public final static String GROUP_BAZEL_MATERIAL = "bezelMaterial";
    public final static String GROUP_BRACELET_COLOR = "braceletColor";
    public final static String GROUP_CASE_MATERIAL = "caseMaterial";
    public final static String GROUP_CASE_DIAMETER = "caseDiameter";
    public final static String GROUP_MOVEMENT_TYPE = "movementType";
    public final static String GROUP_WATERPROOF = "waterproof";
    public final static String GROUP_GLASS = "glass";
    public final static String GROUP_OTHER_ATTRIBUTES = "otherAttributes";
    public final static String GROUP_YEAR_BOUGHT = "yearBought";
    public final static String GROUP_MERCHANT_ID = "merchantId";

    /**
     * Maps a group name to the URL parameter key when they differ, for example "model" to
     * "models". Names that are not in the table are used unchanged. The map is static and mutable,
     * so any change applies to every group.
     */
    public static Map<String, String> NAME_MAPPING = new HashMap<>();
    static {
        NAME_MAPPING.put(GROUP_MODEL, "models");
        NAME_MAPPING.put(GROUP_MANUFACTURER, "manufacturerIds");
        NAME_MAPPING.put(GROUP_COUNTRY, "countryIds");
        NAME_MAPPING.put(GROUP_CASE_MATERIAL, "caseMaterials");
        NAME_MAPPING.put(GROUP_MOVEMENT_TYPE, "movementTypes");
    }

    public FilterGroup() {}

    /**
     * Deep-copies the source group: each Filter is copied through its copy constructor, so the new
     * list can change without affecting the source. The source's filter list must not be null,
     * because iterating over a null list throws NullPointerException.
     */
    public FilterGroup(FilterGroup anotherGroup) {
        name = anotherGroup.getName();
        localizedName = anotherGroup.getLocalizedName();
        filters = new ArrayList<Filter>();
        for(Filter filter : anotherGroup.filters){
            Filter f = new Filter(filter);
            filters.add(f);
        }
    }

    /**
     * The final filter list comes from Arrays.asList, which is fixed-size. Calling add or remove
     * on getFilters() of a factory-built group throws UnsupportedOperationException, though set
     * still works. The same holds for every factory below.
     */
    public static FilterGroup createPriceToFilterGroup(String priceTo) {
        FilterGroup group = new FilterGroup();
        group.setName(PRICE_TO);
        group.setFilters(new ArrayList<Filter>());
        Filter filter = new Filter();
        filter.setId("0");
        filter.setName(priceTo);
        filter.setSelected(true);
        group.setFilters(Arrays.asList(filter));
        return group;
    }

    public static FilterGroup createPriceFromFilterGroup(String priceFrom) {
        FilterGroup group = new FilterGroup();
        group.setName(PRICE_FROM);
        group.setFilters(new ArrayList<Filter>());
        Filter filter = new Filter();
        filter.setId("0");
        filter.setName(priceFrom);
        filter.setSelected(true);
        group.setFilters(Arrays.asList(filter));
        return group;
    }

    public static FilterGroup createQueryFilterGroup(String query) {
        FilterGroup group = new FilterGroup();
        group.setName(QUERY);
        Filter filter = new Filter();
        filter.setId("0");
        filter.setName(query);
        filter.setSelected(true);
        group.setFilters(Arrays.asList(filter));
        return group;
    }

    /**
     * The filter starts unselected, so hasSelected returns false and toQueryParams emits nothing
     * for this group until the filter is selected.
     */
    public static TCFilterGroup createTrustedCheckoutFilterGroup(String tcName) {
        TCFilterGroup group = new TCFilterGroup();
        group.setName(TC);
        Filter filter = new Filter();
        filter.setId("0");
        filter.setName(tcName);
        filter.setSelected(false);
        group.setArtificialFilter(true);
        group.setFilters(Arrays.asList(filter));
        return group;
    }

    /**
     * Unlike the factory above, the single filter holds "yes" and starts selected, so the group
     * adds its parameter to toQueryParams straight away.
     */
    public static TCFilterGroup createTrustedCheckoutFilterGroupForSearch() {
        TCFilterGroup group = new TCFilterGroup();
        group.setName(TC);
        Filter filter = new Filter();
        filter.setId("0");
        filter.setName("yes");
        filter.setSelected(true);
        group.setArtificialFilter(true);
        group.setFilters(Arrays.asList(filter));
        return group;
    }

    public static FilterGroup createModelFilterGroup(String modelId) {
        FilterGroup group = new FilterGroup();
        group.setName(GROUP_MODEL);

        Filter filter = new Filter();
        filter.setId("0");
        filter.setName(modelId);
        filter.setSelected(true);
        group.setFilters(Arrays.asList(filter));
        return group;
    }

    public static FilterGroup createManufacturerFilterGroup(String manufacturerId) {
        FilterGroup group = new FilterGroup();
        group.setName(GROUP_MANUFACTURER);

        Filter filter = new Filter();
        filter.setId("0");
        filter.setName(manufacturerId);
        filter.setSelected(true);
        group.setFilters(Arrays.asList(filter));
        return group;
    }

    /**
     * Packs both ids into one value separated by "$". For example, reference "5513" and
     * manufacturer "221" give "5513$221".
     */
    public static FilterGroup createReferenceIdFilterGroup(String referenceId, String manufacturerId) {
        FilterGroup group = new FilterGroup();
        group.setName(GROUP_REFERENCE_NUMBER);

        Filter filter = new Filter();
        filter.setId("0");
        filter.setName(referenceId + "$" + manufacturerId);
        filter.setSelected(true);
        group.setFilters(Arrays.asList(filter));
        return group;
    }

    /**
     * The int is stored as its decimal string, so action 3 becomes the filter value "3".
     */
    public static FilterGroup createSortFilterGroup(int action) {
        FilterGroup group = new FilterGroup();
        group.setName(SORT_ORDER);

        Filter filter = new Filter();
        filter.setId("0");
        filter.setName(String.valueOf(action));
        filter.setSelected(true);
        group.setFilters(Arrays.asList(filter));
        return group;
    }

    public static FilterGroup createConditionUsedFilterGroup() {
        FilterGroup group = new FilterGroup();
        group.setName(GROUP_USED_OR_NEW);

        Filter filter = new Filter();
        filter.setId("0");
        filter.setName("used");
        filter.setSelected(true);
        group.setFilters(Arrays.asList(filter));
        return group;
    }

    public static FilterGroup createConditionNewFilterGroup() {
        FilterGroup group = new FilterGroup();
        group.setName(GROUP_USED_OR_NEW);

        Filter filter = new Filter();
        filter.setId("0");
        filter.setName("new");
        filter.setSelected(true);
        group.setFilters(Arrays.asList(filter));
        return group;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    /**
     * Filters are ignored here, so two groups with the same names but different selections are
     * equal. localizedName is compared null-safely, but name must not be null on this object or a
     * NullPointerException is thrown.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof FilterGroup))
            return false;

        FilterGroup that = (FilterGroup) o;

        if (localizedName == null) {
            if (that.localizedName != null)
                return false;
        } else if (!localizedName.equals(that.localizedName))
            return false;

        if (!name.equals(that.name))
            return false;

        return true;
    }

    /**
     * Uses the same two fields as equals, so equal groups get equal hashes. When localizedName is
     * null, the hash is just name.hashCode().
     */
    @Override
    public int hashCode() {
        int result = name.hashCode();
        if (localizedName != null) {
            result = 31 * result + localizedName.hashCode();
        }
        return result;
    }

    public String getUrlParamsKey(){
        if(NAME_MAPPING.containsKey(name)){
            return NAME_MAPPING.get(name);
        }
        return name;
    }

    /**
     * Orders by plain String.compareTo on name, which is case-sensitive, so "Z" sorts before "a".
     * Both names must be non-null.
     */
    public static Comparator<FilterGroup> compareByFilterName = new Comparator<FilterGroup>() {
        @Override
        public int compare(FilterGroup filterGroup, FilterGroup filterGroup2) {
            return filterGroup.getName().compareTo(filterGroup2.getName());
        }
    };

    /**
     * Returns false for a null list, an empty list, or a list with no selected filter.
     */
    public boolean hasSelected(){
        if(filters != null){
            for(Filter filter : filters){
                if(filter.isSelected())
                    return true;
            }
        }
        return false;
    }

    /**
     * Joins selected filters as key=value pairs with "&", without a leading or trailing separator.
     * For example, a "model" group with two selected filters gives "models=v1&models=v2", where
     * each value comes from getQueryAppendValue. Returns "" when the list is null or nothing is
     * selected, so callers joining several groups must skip empty results.
     */
    public String toQueryParams(){
        if(filters == null) return "";

        StringBuilder result = new StringBuilder();
        boolean isFirst = true;
        for(Filter filter : filters) {
            if(!filter.isSelected()) continue;

            if(!isFirst){
                result.append("&");
            } else {
                isFirst = false;
            }

            result.append(getUrlParamsKey());
            result.append("=");
            result.append(filter.getQueryAppendValue());
        }

        return result.toString();
    }

}
