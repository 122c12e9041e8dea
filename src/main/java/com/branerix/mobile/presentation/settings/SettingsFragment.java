/*
 * Shows the user's current country, language and currency in three rows and opens an
 * OptionFragment for the tapped row. On tablets it replaces the side pane and highlights the row;
 * on phones it pushes onto the back stack with this fragment as the change listener. Choices made
 * there are held as temporary values in the locale manager. An option change, or a message with
 * code 4500, marks the language as changed, shows those temporary values and persists a reload
 * flag in shared preferences. When done is tapped with a reload pending, the resources loader
 * runs; on success the temporary values are committed and home is reopened, otherwise an error
 * dialog appears.
 */
package com.branerix.mobile.presentation.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Currencies;
import com.branerix.mobile.presentation.ChronoDrawerActivity;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.DrawerItems;
import com.branerix.mobile.presentation.base.RootHandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.service.ChronoLocaleManager;
import com.branerix.mobile.service.ChronoSharedPreferenceManager;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.text.MessageFormat;

/**
 * {@link RootHandledFragment}, displaying options for changing a users country, language and
 * currency
 */
public class SettingsFragment extends RootHandledFragment<BaseFragmentHandler> implements
        View.OnClickListener, OptionFragment.OptionChangeListener {

    /**
     * Shared-preference key for the pending resource reload flag, so the request outlives this
     * fragment instance; read by callResourceService and written by setCallResourceService.
     */
    private static final String CALL_RESOURCE_SERVICE = "call_resource_service";
    /**
     * Bundle key that carries optionChanged across fragment recreation, written in
     * onSaveInstanceState and read in onCreate.
     */
    private static final String OPTION_CHANGED = "optionChanged";

    private static final Logger LOGGER = LoggerFactory.getInstance(SettingsFragment.class);
    /**
     * Set by onOptionChange when an OptionFragment reports a choice; onActivityCreated reads it to
     * show the temporary values again and re-arm the reload.
     */
    private boolean optionChanged;
    private ChronoLocaleManager chronoLocaleManager;
    private TextView countryText;
    private TextView languageText;
    private TextView currencyText;
    private TableRow[] tableRows;
    /**
     * In-memory reload marker set through setLanguageChanged; done triggers a reload if either
     * this or the persisted flag is true.
     */
    private boolean languageChanged = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOGGER.d("onCreate");
        setHasOptionsMenu(true);
        // The manager is fetched here, before any view exists, because onActivityCreated, the
        // click handlers and the loader callbacks all read or write it.
        chronoLocaleManager = ServiceFactory.getInstance().getLocaleManager();

        // A fresh start leaves optionChanged false; only a recreated instance restores the saved
        // value.
        if (savedInstanceState != null) {
            optionChanged = savedInstanceState.getBoolean(OPTION_CHANGED, false);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        LOGGER.d("onCreateView");
        View view = inflater.inflate(R.layout.settings_fragment, container, false);

        // Index order matters: slot 0 is the country row, which is highlighted first on tablets.
        tableRows = new TableRow[3];
        tableRows[0] = (TableRow) view.findViewById(R.id.country_row);
        tableRows[1] = (TableRow) view.findViewById(R.id.language_row);
        tableRows[2] = (TableRow) view.findViewById(R.id.currency_row);
        // The initial highlight matches the country option pane that the tablet handler opens on
        // the right.
        if (isTablet) {
            selectItem(tableRows[0]);
        }

        // All three rows share this listener; onClick tells them apart by view id.
        for (TableRow tableRow : tableRows) {
            tableRow.setOnClickListener(this);
        }
        countryText = (TextView) view.findViewById(R.id.country_text);
        languageText = (TextView) view.findViewById(R.id.language_text);
        currencyText = (TextView) view.findViewById(R.id.currency_text);

        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When the view is rebuilt after an option change, the temporary selections are shown over
        // the committed settings and the reload flag is set. Otherwise the committed settings are
        // shown.
        if (optionChanged) {
            displayCurrentSettings();
            // This call must follow displayCurrentSettings so that non-null temporary values
            // overwrite the committed text, while categories with no temporary value keep showing
            // the committed one.
            setLanguageChanged(true);
        } else {
            displayCurrentSettings();
        }

        // initLoader reuses an existing loader with this id instead of starting a new load; the
        // result is only stored in the locale manager.
        getLoaderManager().initLoader(ChronoLoaders.CURRENCY_LOADER.getLoaderId(), null,
                new CurrenciesLoaderCallback(getActivity()));
    }

    @Override
    public void onStart() {
        super.onStart();
        trackScreen(R.string.settings_screen_name);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.settings_menu, menu);

        MenuItem item = menu.findItem(R.id.settings_done);
        // The done title is taken from the resources service at runtime rather than from the menu
        // resource.
        item.setTitle(resourcesService.getStringForKey("global.ready"));
    }

    @Override
    protected boolean shouldClearMenu() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
        case R.id.settings_done:
            trackSubActions(R.string.about_done);
            // The persisted flag lets a reload requested through setLanguageChanged still take
            // effect even when languageChanged is false in this instance; restartLoader drops any
            // earlier result so each tap loads again.
            if (languageChanged || callResourceService()) {
                getLoaderManager().restartLoader(ChronoLoaders.RESOURCES_LOADER.getLoaderId(), null,
                        new ResourceLoaderCallback(getActivity()));

                ChronoSharedPreferenceManager sharedPreferenceManager =
                        ServiceFactory.getInstance().getSharedPreferencesManager();
                // This is recorded as soon as the reload starts, before the loader reports success
                // or failure.
                sharedPreferenceManager.persistObject(true, "languageManuallyChanged");

            } else {
                // With nothing pending, the user simply returns to the home drawer item without a
                // reload.
                Intent intent = new Intent(getActivity(), ChronoDrawerActivity.class);
                intent.putExtra("drawerItemExtra", DrawerItems.HOME);
                startActivity(intent);
            }
            break;
        default:
            handled = super.onOptionsItemSelected(item);
            break;
        }
        return handled;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscription with code 4500 lasts from onResume to onPause, and onMessage reacts
        // only to that same code.
        fragmentHandler.registerSubscriber(4500, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentHandler.unregisterSubscriber(4500, this);
    }

    @Override
    public boolean onBackPressed() {
        trackSubActions(R.string.tracking_back_button);
        return super.onBackPressed();
    }



    /**
     * Ensures that the temporary settings stored in the locale manager also become the current settings.
     */
    private void setCurrentSettings() {
        // Each category is committed only when a temporary value exists, so untouched categories
        // keep their saved value.
        if (chronoLocaleManager.getTemporaryCountry() != null) {
            chronoLocaleManager.saveCountry(chronoLocaleManager.getTemporaryCountry());
        }
        if (chronoLocaleManager.getTemporaryLanguage() != null) {
            chronoLocaleManager.saveLanguage(chronoLocaleManager.getTemporaryLanguage());
        }
        if (chronoLocaleManager.getTemporaryCurrency() != null) {
            chronoLocaleManager.saveCurrency(chronoLocaleManager.getTemporaryCurrency());
        }
    }

    /*
     * @see com.branerix.mobile.presentation.base.RootHandledFragment
     * #onMessage(int, android.os.Bundle)
     */
    @Override
    protected void onMessage(final int requestCode, final Bundle arguments) {
        super.onMessage(requestCode, arguments);

        LOGGER.d(MessageFormat.format("onMessage(requestCode = {0, number, integer}", requestCode));
        // Other request codes are handled only by the superclass.
        if (requestCode == 4500) {
            setLanguageChanged(true);
        }
    }

    /**
     * Add the {@link OptionFragment} representing the given type
     *
     * @param type
     *            {@link OptionFragment} type
     */
    private void addOptionFragment(final OptionFragment.Type type) {
        // Without an attached activity, no option fragment is shown.
        if (this.getActivity() != null) {
            OptionFragment optionFragment = OptionFragment.getInstance(type);

            // On tablets the right pane is swapped with no back stack and no listener; on phones
            // the listener is set so onOptionChange marks the change, which onActivityCreated acts
            // on when this view is built again.
            if (isTablet) {
                replaceFragment(optionFragment);
            } else {
                optionFragment.setOptionChangeListener(this);
                replaceFragmentAddingToBackStack(optionFragment);
            }
        }
    }

    /**
     * Show the current user settings
     */
    private void displayCurrentSettings() {
        // Depends on the locale manager returning non-null current country, language and currency.
        countryText.setText(chronoLocaleManager.getCurrentCountry().getName());
        languageText.setText(chronoLocaleManager.getCurrentLanguage().getName());
        currencyText.setText(chronoLocaleManager.getCurrentCurrency().getCode());
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.branerix.mobile.presentation.base.BaseFragment#getTrackingCategory
     * ()
     */
    @Override
    protected int getTrackingCategory() {
        return R.string.settings_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        return getString(R.string.settings_tracking_action);
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        return TabletFragmentPosition.LEFT;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(final View view) {
        // Country is the fallback, so a view id not matched below opens the country option.
        OptionFragment.Type optionType = OptionFragment.Type.COUNTRY;

        int trackingEvent = R.string.settings_country;
        switch (view.getId()) {
        case R.id.country_row:
            LOGGER.i("User selected country_row");
            optionType = OptionFragment.Type.COUNTRY;
            trackingEvent = R.string.settings_country;
            break;
        case R.id.language_row:
            LOGGER.i("User selected language_row");
            optionType = OptionFragment.Type.LANGUAGE;
            trackingEvent =  R.string.settings_language;
            break;
        case R.id.currency_row:
            LOGGER.i("User selected currency_row");
            optionType = OptionFragment.Type.CURRENCY;
            trackingEvent = R.string.settings_currency;
            break;
        default:
            break;
        }
        trackSubActions(trackingEvent);
        addOptionFragment(optionType);

        // On tablets only the clicked row stays light blue and every other row is reset to white,
        // compared by view id.
        if (isTablet) {
            selectItem(view);
            for(TableRow tableRow: tableRows) {
                if (view.getId() != tableRow.getId()) {
                    deselectItem(tableRow);
                }
            }
        }
    }

    private void selectItem(View view) {
        LOGGER.d("selectItem()");
        // Needs an attached activity; this is called from onCreateView and onClick.
        Resources res =  getActivity().getResources();
        view.setBackgroundColor(res.getColor(R.color.light_blue));
    }

    private void deselectItem(View view) {
        LOGGER.d("deselectItem()");
        Resources res = getActivity().getResources();
        view.setBackgroundColor(res.getColor(R.color.white));
    }

    /**
     * {@link BaseLoaderCallbacks} for the {@link CurrencyLoader}
     */
    private class CurrenciesLoaderCallback extends BaseLoaderCallbacks<Currencies> {

        protected CurrenciesLoaderCallback(final FragmentActivity activity) {
            super(activity);
        }

        @Override
        public Loader<Currencies> onCreateLoader(final int loaderId, final Bundle args) {
            super.onCreateLoader(loaderId, args);

            // The loader is built with the host activity rather than the activity passed to the
            // callback constructor.
            return new CurrencyLoader(SettingsFragment.this.getActivity());
        }

        @Override
        protected void onLoadFinished(final Loader<Currencies> loader, final Currencies data,
                final ChronoError error) {

            // A null result leaves the currencies already stored in the locale manager untouched;
            // the error argument is not used.
            if (data != null) {
                chronoLocaleManager.saveCurrencies(data);
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.branerix.mobile.presentation.settings.OptionChangeListener #onOptionChange()
     */
    @Override
    public void onOptionChange() {
        // This only sets the flag; the display is refreshed when the view is rebuilt.
        optionChanged = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persisting the flag lets a recreated fragment restore it in onCreate.
        outState.putBoolean(OPTION_CHANGED, optionChanged);
    }

    /*******************************************************************************************
     * 
     * 
     * Language Preview Methods
     * 
     * 
     *******************************************************************************************/

    public void setLanguageChanged(final boolean state) {
        // Passing false clears only the in-memory marker and leaves both the persisted flag and
        // the displayed text unchanged.
        languageChanged = state;
        if (state) {
            displayTemporarySettings();
            setCallResourceService(true);
        }
    }

    /**
     * Display the temporary country, language and currency settings, that are used when doing a
     * preview for a specific language.
     */
    private void displayTemporarySettings() {
        // Null temporary values are skipped, so those rows keep whatever text was shown before.
        if (chronoLocaleManager.getTemporaryCountry() != null) {
            countryText.setText(chronoLocaleManager.getTemporaryCountry().getName());
        }
        if (chronoLocaleManager.getTemporaryLanguage() != null) {
            languageText.setText(chronoLocaleManager.getTemporaryLanguage().getName());
        }
        if (chronoLocaleManager.getTemporaryCurrency() != null) {
            currencyText.setText(chronoLocaleManager.getTemporaryCurrency().getCode());
        }
    }

    @Override
    public String getTitle() {
        return resourcesService.getStringForKey("infoView.title");
    }

    private Boolean callResourceService() {
        ChronoSharedPreferenceManager chronoSharedPreferenceManager = ServiceFactory.getInstance()
                .getSharedPreferencesManager();
        // A missing key counts as false; otherwise the stored object is cast to Boolean, and it is
        // read twice.
        return chronoSharedPreferenceManager.getPersistedObject(CALL_RESOURCE_SERVICE) != null ? (Boolean) chronoSharedPreferenceManager
                .getPersistedObject(CALL_RESOURCE_SERVICE) : Boolean.valueOf(false);
    }

    private void setCallResourceService(Boolean callResourceService) {
        // Written to shared preferences, so it persists beyond the fragment's lifecycle.
        ServiceFactory.getInstance().getSharedPreferencesManager()
                .persistObject(callResourceService, CALL_RESOURCE_SERVICE);
    }

    /**
     * The loader result is a ServiceException, where null means the resources loaded successfully
     * and a non-null value means failure.
     */
    private class ResourceLoaderCallback extends BaseLoaderCallbacks<ServiceException> {

        protected ResourceLoaderCallback(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public Loader<ServiceException> onCreateLoader(int id, Bundle args) {
            super.onCreateLoader(id, args);
            return new ResourcesLoader(SettingsFragment.this.getActivity());
        }

        @Override
        protected void onLoadFinished(Loader<ServiceException> loader, ServiceException data, ChronoError error) {
            // On success the temporary choices become the saved settings, the reload flag is
            // cleared, and home is opened with a languageChanged extra.
            if (data == null) {
                setCurrentSettings();
                setCallResourceService(false);
                Intent intent = new Intent(SettingsFragment.this.getActivity(), ChronoDrawerActivity.class);
                intent.putExtra("drawerItemExtra", DrawerItems.HOME);
                intent.putExtra("languageChanged", true);
                SettingsFragment.this.startActivity(intent);
            } else {
                // On failure nothing is committed and both reload flags stay set, so tapping done
                // again retries the load.
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingsFragment.this.getActivity());
                builder.setTitle(SettingsFragment.this.resourcesService.getStringForKey("global.error.title"))
                        .setMessage(SettingsFragment.this.resourcesService.getStringForKey("global.unknown.error"))
                        .setPositiveButton(SettingsFragment.this.resourcesService.getStringForKey("global.ok"),
                                new DialogInterface.OnClickListener() {
                            
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The OK button only closes the dialog.
                                dialog.dismiss();
                            }});
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }

    }

    /* (non-Javadoc)
     * @see android.support.v4.app.Fragment#onDestroy()
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LOGGER.d("onDestroy");

        // Temporary choices are dropped whenever this fragment is destroyed.
        clearTemporarySettings();
    }
    
    /**
     * Deletes the set temporary settings for country, language and currency.
     */
    private void clearTemporarySettings() {
        // Null marks a category as having no pending choice, which setCurrentSettings and
        // displayTemporarySettings both check.
        chronoLocaleManager.saveTemporaryCountry(null);
        chronoLocaleManager.saveTemporaryLanguage(null);
        chronoLocaleManager.saveTemporaryCurrency(null);
    }
}
