/*
 * Simple XML binding for one country element: the id attribute, a checkout-enabled flag and the
 * element text as the name.
 */
package com.branerix.mobile.model;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "country", strict = false)
public class CheckoutCountry implements Serializable {
    @Attribute(name = "id", required = false)
    private String countryId;
    /**
     * Unlike id, this attribute is required, so a country element without it fails to deserialize.
     */
    @Attribute(name = "checkout-enabled")
    private boolean checkoutEnabled;
    @Text
    private String name;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public boolean isCheckoutEnabled() {
        return checkoutEnabled;
    }

    public void setCheckoutEnabled(boolean checkoutEnabled) {
        this.checkoutEnabled = checkoutEnabled;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
