/*
 * Simple XML binding for inline Country elements plus a required topCountryNumber attribute on the
 * root element.
 */
package com.branerix.mobile.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Countries implements Serializable {

    /**
     * Null when no country elements are present.
     */
    @ElementList(inline = true, name = "country", required = false)
    public List<Country> countriesList;

    @Attribute(name = "topCountryNumber")
    public int topCountryNumber;

    public int getTopCountryNumber() {
        return topCountryNumber;
    }

    public List<Country> getCountries() {
        return this.countriesList;
    }

}
