/*
 * Simple XML root for inline currency entries.
 */
package com.branerix.mobile.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Currencies implements Serializable {

    /**
     * Required, so a root element with no currency entry fails to deserialize.
     */
    @ElementList(entry = "currency", inline = true)
    private List<Currency> currenciesList;

    public List<Currency> getCurrenciesList() {
        return this.currenciesList;
    }

}
