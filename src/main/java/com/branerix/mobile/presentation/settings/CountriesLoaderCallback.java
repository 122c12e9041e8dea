/*
 * Turns a loaded Countries result into expandable-list data for either the country picker or the
 * language picker, chosen by the type passed in. onCreateLoader supplies a CountriesLoader. When
 * it finishes, onLoadFinished hands off to setUpCountries or setUpLanguage. Each builds group
 * headers, a header-to-items map and the position of the entry currently chosen, and passes them
 * to the LoadListener. A temporary country or language held by the locale manager takes precedence
 * over the current one when that position is located. setLoadListener should be called before the
 * load finishes, since the result is delivered only through it.
 */
package com.branerix.mobile.presentation.settings;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import com.branerix.mobile.model.Countries;
import com.branerix.mobile.model.Country;
import com.branerix.mobile.model.Language;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.service.ChronoLocaleManager;
import com.branerix.mobile.service.ResourcesService;
import com.branerix.mobile.service.ServiceFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Callback class responsible of connecting the LoaderManager of a Fragment and
 * its data by listening to specific events published by the LoaderManager,
 * using the method initLoader(int, Bundle, LoaderCallbacks ).
 */
class CountriesLoaderCallback extends BaseLoaderCallbacks<Countries> {

    /**
     * Group titles in display order; they are also the keys of the items map, so their order fixes
     * the order of the groups.
     */
    private ArrayList<String> headersList = new ArrayList<String>();

    /**
     * Filled by createCountryItems; a LinkedHashMap keeps the groups in the order of headersList.
     */
    private Map<String, List<Country>> itemsCountryMap;

    private final FragmentActivity activity;

    private LoadListener loadListener;

    private final OptionFragment.Type type;

    private ResourcesService resourcesService;
    private ChronoLocaleManager chronoLocaleManager;

    CountriesLoaderCallback(FragmentActivity activity, OptionFragment.Type type) {
        super(activity);
        this.activity = activity;
        this.type = type;
        resourcesService = ServiceFactory.getInstance().getResourcesService();
        chronoLocaleManager = ServiceFactory.getInstance().getLocaleManager();
    }

    @Override
    public Loader<Countries> onCreateLoader(final int id, final Bundle args) {
        super.onCreateLoader(id, args);
        return new CountriesLoader(activity);
    }

    /**
     * A null result delivers nothing to the listener, and errorCode is not read here; a CURRENCY
     * type also delivers nothing.
     */
    @Override
    protected void onLoadFinished(final Loader<Countries> loader, final Countries countries,
            final ChronoError errorCode) {
        if (countries != null) {
            if (type.equals(OptionFragment.Type.COUNTRY)) {
                setUpCountries(countries);
            } else if (type.equals(OptionFragment.Type.LANGUAGE)) {
                setUpLanguage(countries);
            }
        }
    }

    private void setUpCountries(Countries countries) {
        headersList.add(resourcesService.getStringForKey("global.mostPopular"));
        headersList.add(resourcesService.getStringForKey("global.country"));

        int topCountryNumber = countries.getTopCountryNumber();
        List<Country> listMostPopular = new ArrayList<Country>();
        List<Country> listCountries = new ArrayList<Country>();
        int childPosition = 0;
        int groupPosition = 0;
        Country localeCountry = chronoLocaleManager.getLocaleCountry();
        // The device-locale country is relabelled with the default-language text and always sits
        // at child 0 of the first group, which OnOptionChildClickListener treats as the
        // locale-default entry.
        localeCountry.setName(resourcesService.getStringForKey("infoView.defaultlanguage"));
        listMostPopular.add(localeCountry);
        Country currentCountry = chronoLocaleManager.getCurrentCountry();
        if (chronoLocaleManager.getTemporaryCountry() != null) {
            currentCountry = chronoLocaleManager.getTemporaryCountry();
        }

        // The first topCountryNumber countries go to the most-popular group, shifted by one for
        // the locale entry; the rest go to the second group. Example: with topCountryNumber 3,
        // country index 2 lands at child 3 of group 0, and index 4 lands at child 1 of group 1.
        // Matching is by English name; with no match the selection stays at group 0, child 0.
        for (int i = 0; i < countries.getCountries().size(); i++) {
            Country country = countries.getCountries().get(i);
            if (i < topCountryNumber) {
                listMostPopular.add(country);
                if (country.getEnglishName().equals(currentCountry.getEnglishName())) {
                    groupPosition = 0;
                    childPosition = i+1;
                }
            } else {
                listCountries.add(country);
                if (country.getEnglishName().equals(currentCountry.getEnglishName())) {
                    groupPosition = 1;
                    childPosition = i - topCountryNumber;
                }
            }
        }

        createCountryItems(listMostPopular, listCountries);

        if (loadListener != null) {
            loadListener.onLoadFinished(headersList, itemsCountryMap, groupPosition, childPosition);
        }

    }

    /**
     * Builds one group listing the languages of the chosen country, matched by display name. The
     * child position is the index of the current language in that country's list, or 0 if none
     * matches. If no country matches, the group is empty.
     */
    private void setUpLanguage(Countries countries) {
        ResourcesService resourcesService = ServiceFactory.getInstance().getResourcesService();
        headersList.add(resourcesService.getStringForKey("global.language"));
        List<Language> languageList = new ArrayList<Language>();
        int childPosition = 0;

        Language currentLanguage = chronoLocaleManager.getCurrentLanguage();
        if (chronoLocaleManager.getTemporaryLanguage() != null) {
            currentLanguage = chronoLocaleManager.getTemporaryLanguage();
        }

        Country currentCountry = chronoLocaleManager.getCurrentCountry();
        if (chronoLocaleManager.getTemporaryCountry() != null) {
            currentCountry = chronoLocaleManager.getTemporaryCountry();
        }
        for (Country country : countries.getCountries()) {
            if (currentCountry.getName().equals(country.getName())) {
                List<Language> languageKeys = country.getCountryLanguages();

                for (Language language : languageKeys) {
                    languageList.add(language);
                    if (currentLanguage.getName().equals(language.getName())) {
                        childPosition = languageKeys.indexOf(language);
                    }
                }
                // Only the first country with a matching name is used.
                break;
            }
        }

        Map<String, List<Language>> itemsLanguageMap = new LinkedHashMap<String,
                List<Language>>();
        itemsLanguageMap.put(headersList.get(0), languageList);
        loadListener.onLoadFinished(headersList, itemsLanguageMap, 0, childPosition);
    }

    /**
     * Pairs each header with its list by comparing it against the resource strings again, so
     * headersList must already hold those exact strings. setUpCountries reads the result from the
     * itemsCountryMap field.
     */
    private Map<String, List<Country>> createCountryItems(List<Country> listMostPopular,
                                                                      List<Country> listCountries) {
        itemsCountryMap = new LinkedHashMap<String, List<Country>>();
        for (String header : headersList) {
            if (header.equals(resourcesService.getStringForKey("global.mostPopular"))) {
                itemsCountryMap.put(header, listMostPopular);
            } else if (header.equals(resourcesService.getStringForKey("global.country"))) {
                itemsCountryMap.put(header, listCountries);
            }
        }
        return itemsCountryMap;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

}
