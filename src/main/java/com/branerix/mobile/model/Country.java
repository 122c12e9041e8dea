/*
 * Simple XML binding for one country with its names, default currency and inline language entries,
 * also shown in settings through SettingsDisplayable.
 */
package com.branerix.mobile.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "country", strict = false)
public class Country implements Serializable, SettingsDisplayable {

    @Attribute(name = "english-name", required = false)
    private String englishName;

    @Attribute(name = "name", required = false)
    private String name;

    @Attribute(name = "default-currency", required = false)
    private String defaultCurrency;

    /**
     * Not marked optional, so a country with no language entry fails to deserialize.
     */
    @ElementList(entry = "language", inline = true)
    private List<Language> countryLanguages;

    /**
     * Copies the three strings but shares the same language list object, so later edits to that
     * list appear in both instances.
     */
    public Country(Country country) {
        this.setEnglishName(country.getEnglishName());
        this.setName(country.getName());
        this.setDefaultCurrency(country.getDefaultCurrency());
        this.setCountryLanguages(country.getCountryLanguages());
    }

    public Country() {
    }

    public String getEnglishName() {
        return this.englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDefaultCurrency() {
        return this.defaultCurrency;
    }

    public void setDefaultCurrency(String defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    public List<Language> getCountryLanguages() {
        return countryLanguages;
    }

    public void setCountryLanguages(List<Language> countryLanguages) {
        this.countryLanguages = countryLanguages;
    }

    @Override
    public String getTextToDisplay() {
        return getName();
    }

    @Override
    public String toString() {
        return this.englishName;
    }
}
