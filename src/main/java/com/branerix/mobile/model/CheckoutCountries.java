/*
 * Simple XML binding for country elements placed inline under the root; unknown content is skipped
 * because strict is false.
 */
package com.branerix.mobile.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class CheckoutCountries implements Serializable {
    @ElementList(inline = true, name = "country", required = false)
    private List<CheckoutCountry> countryList;

    /**
     * Null when the XML had no country elements.
     */
    public List<CheckoutCountry> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<CheckoutCountry> countryList) {
        this.countryList = countryList;
    }
}
