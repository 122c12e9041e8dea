/*
 * A language that Simple XML reads from a language element, or that code builds. Its locale and
 * name can be set later, and settings lists show the name.
 */
package com.branerix.mobile.model;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "language", strict = false)
public class Language implements Serializable, SettingsDisplayable {

    @Attribute(name = "locale", required = false)
    private String locale;

    /**
     * Because the attribute is not required, an element without a name attribute leaves name null,
     * and the displayed text is null too.
     */
    @Attribute(name = "name", required = false)
    private String name;

    public Language() {
    }

    public Language(String locale, String name) {
        this.locale = locale;
        this.name = name;
    }

    public String getLocale() {
        return this.locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getTextToDisplay() {
        return getName();
    }
}
