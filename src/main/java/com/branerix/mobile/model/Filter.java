/*
 * Simple XML binding for one filter element, annotated with the path /filters/filterGroup/filters.
 * Id and name are required, and the other elements are optional. The class also offers a copy
 * constructor, value equality and the value to add to a query.
 */
package com.branerix.mobile.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Path("/filters/filterGroup/filters")
@Root(name = "filter", strict = false)
public class Filter implements Serializable {

    /**
     * Id value marking a filter whose name, not id, goes into the query.
     */
    public static final String VOID = "0";

    @Element
    private String id;

    @Element
    private String name;

    @Element(required = false)
    private String localizedName;

    @Element(required = false)
    private int count;

    @Element(required = false)
    private boolean selected;

    public Filter() {
    }

    /**
     * Copies all five fields, including selected.
     */
    public Filter(Filter anotherObject) {
        this.id = anotherObject.getId();
        this.name = anotherObject.getName();
        this.localizedName = anotherObject.getLocalizedName();
        this.count = anotherObject.getCount();
        this.selected = anotherObject.isSelected();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Filter)) return false;

        Filter filter = (Filter) o;

        // Compares id, name, localizedName and count but not selected, so a copy with a different
        // selection still equals the original; two null strings count as equal.
        return count == filter.count
                && !(id != null ? !id.equals(filter.id) : filter.id != null)
                && !(localizedName != null ? !localizedName.equals(filter.localizedName) :
                        filter.localizedName != null)
                && !(name != null ? !name.equals(filter.name) : filter.name != null);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, which keeps equal filters at equal hashes; for id
        // "3", null names and count 2 this gives ((51·31+0)·31+0)·31+2 = 1519343.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (localizedName != null ? localizedName.hashCode() : 0);
        result = 31 * result + count;
        return result;
    }

    public String getQueryAppendValue() {
        // For example, id "0" with name "steel" gives "steel", and id "12" gives "12"; a null id
        // is returned as null.
        return VOID.equals(id) ? name : id;
    }
}
