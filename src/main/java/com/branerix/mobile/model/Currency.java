/*
 * A currency that Simple XML reads from a currency element, or that code builds from a code and
 * symbol. Settings lists show its code.
 */
package com.branerix.mobile.model;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "currency", strict = false)
public class Currency implements Serializable, SettingsDisplayable {

    /**
     * The attribute is optional, so a missing code leaves the displayed text null.
     */
    @Attribute(name = "code", required = false)
    private String code;

    @Attribute(name = "symbol", required = false)
    private String symbol;

    public Currency() {
    }

    public Currency(String code, String symbol) {
        this.code = code;
        this.symbol = symbol;
    }

    public String getCode() {
        return this.code;
    }

    @Override
    public String getTextToDisplay() {
        return getCode();
    }
}
