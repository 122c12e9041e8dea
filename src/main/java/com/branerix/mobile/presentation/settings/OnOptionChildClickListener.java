/*
 * Handles a tap on a child in the settings list. It stores the tapped item as the locale manager's
 * temporary country, language or currency, according to the picker type. It then marks the tapped
 * row as selected in the SettingsExpandableListAdapter, refreshes the list and reports the item to
 * the SettingsChangedListener. The list's adapter must be a SettingsExpandableListAdapter.
 */
package com.branerix.mobile.presentation.settings;

import android.view.View;
import android.widget.ExpandableListView;

import com.branerix.mobile.model.Country;
import com.branerix.mobile.model.Currencies;
import com.branerix.mobile.model.Currency;
import com.branerix.mobile.model.Language;
import com.branerix.mobile.service.ChronoLocaleManager;
import com.branerix.mobile.service.ServiceFactory;

class OnOptionChildClickListener implements ExpandableListView.OnChildClickListener {

    private ChronoLocaleManager chronoLocaleManager;

    private OptionFragment.Type type;

    private SettingsChangedListener settingsChangedListener;

    public OnOptionChildClickListener(OptionFragment.Type type) {
        this.chronoLocaleManager = ServiceFactory.getInstance().getLocaleManager();
        this.type = type;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        // The item is fetched from the adapter by group and child, so its type matches the picker:
        // Country, Language or Currency.
        Object selectedObject =
                (Object) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
        switch (type) {
            case COUNTRY:
                // The first entry of the first group is the device locale's default
                if (groupPosition == 0 && childPosition == 0) {
                    chronoLocaleManager.saveTemporaryCountry(chronoLocaleManager.getLocaleCountry());
                    chronoLocaleManager
                            .saveTemporaryLanguage(chronoLocaleManager.getLocaleLanguage());
                    chronoLocaleManager.saveTemporaryCurrency(chronoLocaleManager.getLocaleCurrency());
                } else {
                    // Choosing a country also sets the temporary language to the country's first
                    // language. It sets the temporary currency to the one in the current
                    // currencies whose code equals the country's default currency; if none
                    // matches, the temporary currency is left as it was.
                    chronoLocaleManager.saveTemporaryCountry((Country) selectedObject);
                    chronoLocaleManager.saveTemporaryLanguage(((Country) selectedObject)
                            .getCountryLanguages().get(0));
                    final Currencies currencies = chronoLocaleManager.getCurrentCurrencies();
                    for (final Currency currency : currencies.getCurrenciesList()) {
                        if (currency.getCode().equals(
                                ((Country) selectedObject).getDefaultCurrency())) {
                            chronoLocaleManager.saveTemporaryCurrency(currency);
                            break;
                        }

                    }
                }
                break;
            case LANGUAGE:
                chronoLocaleManager.saveTemporaryLanguage((Language) selectedObject);
                break;
            case CURRENCY:
                chronoLocaleManager.saveTemporaryCurrency((Currency) selectedObject);
                break;
        }

        ((SettingsExpandableListAdapter) parent.getExpandableListAdapter()).setSelectedPosition(
                groupPosition, childPosition);
        ((SettingsExpandableListAdapter) parent.getExpandableListAdapter()).notifyDataSetChanged();
        // setOnSettingsChangedListener must have been called before any child click arrives.
        settingsChangedListener.onSettingsChanged(selectedObject);
        // Returning true marks the click as consumed.
        return true;
    }

    public void setOnSettingsChangedListener(SettingsChangedListener settingsChangedListener){
        this.settingsChangedListener = settingsChangedListener;
    }
}
