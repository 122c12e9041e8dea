/*
 * A form screen that collects name, phone, address and country and either saves them for the
 * logged-in user or sends a checkout offer request for one watch. onCreate reads the watch details
 * or watch id from the arguments, onViewCreated binds the fields, picks the mode and fills in the
 * user's stored values, and onActivityCreated starts loaders for the watch details and the country
 * list. Loader results come back through the listener callbacks: countries fill the spinner, watch
 * details fill the watch block, and the save or request result refreshes the form or moves to the
 * confirmation screen. The isForUserDataEntry flag is shared by the title, tracking, loaders and
 * send button, and isFromMyChrono chooses the layout, so both setters take effect only when called
 * before the view is created.
 */
package com.branerix.mobile.presentation.trustedcheckout;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;
import com.branerix.mobile.model.CheckoutCountry;
import com.branerix.mobile.model.RequestOffer;
import com.branerix.mobile.model.User;
import com.branerix.mobile.model.UserData;
import com.branerix.mobile.model.Watch;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.mydata.CountriesLoaderCallback;
import com.branerix.mobile.presentation.mydata.UpdateUserDataCallback;
import com.branerix.mobile.presentation.obdalia.MyChronoObdaLiaBroadcastReceiver;
import com.branerix.mobile.presentation.obdalia.MyChronoObdaLiaListener;
import com.branerix.mobile.presentation.obdalia.MyChronoObdaLiaLoaderCallback;
import com.branerix.mobile.presentation.widgets.LocalizableTextView;
import com.branerix.mobile.presentation.widgets.LocalizedButton;
import com.branerix.mobile.service.ResourcesService;
import com.branerix.mobile.service.ServiceFactory;

import java.util.List;

/**
 * Screen for user data
 * <p/>
 * Used also for trusted checkout request
 * Used from My Chrono
 */
public class MyDataFragment extends TrustedCheckoutTwoColumnFragment implements View.OnClickListener,
        TrustedCheckoutCountriesLoaderCallback.OnLoadFinishedListener, RequestOfferLoaderCallback.OnLoadFinishedListener, UpdateUserDataCallback.OnLoadFinishedListener, CountriesLoaderCallback.OnCountriesLoadedListener, MyChronoObdaLiaListener {

    /**
     * Argument key under which newInstance(ObdaLia) stores the serialized details that onCreate
     * reads back.
     */
    private static final String WATCH_DETAILS = "obdaLia";
    /**
     * onCreate reads the id under this key, and newInstance(long) writes it under the same literal
     * text.
     */
    private static final String WATCH_ID = "watchId";

    /**
     * The header and footer views exist only in some layouts, so setupForUserDataEntry null-checks
     * them before hiding them.
     */
    private View myDataHeader;
    private View tcHeader;
    private View watchInformationFooter;
    private View tcCustomsInformation;
    private View tcMessageToSeller;
    private EditText firstNameEditText;
    private EditText lastNameEditText;
    private EditText phoneEditText;
    private EditText streetEditText;
    private EditText addressEditText;
    private EditText zipEditText;
    private EditText cityEditText;
    private EditText regionEditText;
    private EditText messageEditText;
    private Spinner countrySpinner;
    private LocalizedButton button;

    private LocalizableTextView firstNameLabel;
    private LocalizableTextView lastNameLabel;
    private LocalizableTextView phoneLabel;
    private LocalizableTextView streetLabel;
    private LocalizableTextView zipCityLabel;
    private LocalizableTextView countryLabel;

    private ObdaLia obdaLia;
    private LocalizableTextView requiredlabel;
    /**
     * True means the form saves the user's own data, and false means it sends a checkout request.
     * It is set by the setter or by setupForUserDataEntry, and it chooses the title, tracking,
     * countries loader and button action.
     */
    private boolean isForUserDataEntry;
    /**
     * Chooses the single-column layout on tablets and the RIGHT tablet position. It is read in
     * onCreateView, so it must be set before the view exists.
     */
    private boolean isFromMyChrono;

    /**
     * Built with this fragment as its listener. It is registered only between onResume and
     * onPause, and watch details it receives reach onObdaLia.
     */
    private MyChronoObdaLiaBroadcastReceiver myChronoObdaLiaBroadcastReceiver = new MyChronoObdaLiaBroadcastReceiver(this);
    /**
     * Used to post navigation out of the request-offer loader callback.
     */
    private Handler handler = new Handler();
    /**
     * Stays null until a countries loader returns. Spinner position p maps to countries.get(p -
     * 1), because position 0 holds no country.
     */
    private List<CheckoutCountry> countries;
    /**
     * Stays 0 when the fragment was not created with an id, which onViewCreated and
     * onActivityCreated treat as no id.
     */
    private long watchId;
    /**
     * String.valueOf drops the superscript styling from the Spanned result, so only the plain
     * asterisk text is kept for appending to labels.
     */
    private static final String REQUIRED_CHAR = String.valueOf(Html.fromHtml("<sup>*</sup>"));
    private static final String SPACE = " ";
    private static final String SEPARATOR = " | ";

    /**
     * With full details the checkout screen can show the watch block at once, without loading it.
     */
    public static MyDataFragment newInstance(ObdaLia obdaLia) {
        MyDataFragment fragment = new MyDataFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(WATCH_DETAILS, obdaLia);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * With only an id, onActivityCreated loads the details, and they arrive later through the
     * broadcast receiver and onObdaLia.
     */
    public static MyDataFragment newInstance(long watchId) {
        MyDataFragment fragment = new MyDataFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("watchId", watchId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments both values keep their defaults (null and 0), so onViewCreated falls
        // through to plain user data entry.
        if (getArguments() != null) {
            obdaLia = (ObdaLia) getArguments().getSerializable(WATCH_DETAILS);
            // getLong returns 0 when the key is absent, which is the case for the ObdaLia factory.
            watchId = getArguments().getLong(WATCH_ID);
        }
        // Needed so onCreateOptionsMenu is called, where the menu is emptied.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes every item other parts of the screen added, so this form shows no options menu.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getViewToDisplay(inflater, container, savedInstanceState);
    }

    private View getViewToDisplay(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // The superclass builds the two-column frame only on tablets outside My Chrono. Its
        // onCreateView has to run first so that leftFrame and rightFrame exist before the halves
        // are added.
        if ((isTablet && !isFromMyChrono)) {
            view = super.onCreateView(inflater, container, savedInstanceState);
            View leftView = inflater.inflate(R.layout.trusted_checkout_user_data_left, container, false);
            View rightView = inflater.inflate(R.layout.trusted_checkout_user_data_right, container, false);
            leftFrame.addView(leftView);
            rightFrame.addView(rightView);
        } else {
            // Phones, and tablets opened from My Chrono, use one combined layout.
            view = inflater.inflate(R.layout.trusted_checkout_user_data_fragment, container, false);
            if (isTablet) {
                // Padding is given in raw pixels, 30 on each side.
                view.setPadding(30, 30, 30, 30);
            }
        }
        return view;
    }


    @Nullable
    public String getTitle() {
        ResourcesService resourcesService = ServiceFactory.getInstance().getResourcesService();
        return isForUserDataEntry ? resourcesService.getStringForKey("mychrono24.userData") : resourcesService.getStringForKey("checkout.headline");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myDataHeader = view.findViewById(R.id.my_data_header);
        tcHeader = view.findViewById(R.id.trusted_checkout_header);
        watchInformationFooter = view.findViewById(R.id.watch_information_footer);
        tcCustomsInformation = view.findViewById(R.id.tc_customsInformation);
        tcMessageToSeller = view.findViewById(R.id.tc_message_to_seller_label);
        firstNameEditText = (EditText) view.findViewById(R.id.tc_first_name);
        lastNameEditText = (EditText) view.findViewById(R.id.tc_last_name);
        phoneEditText = (EditText) view.findViewById(R.id.tc_phone);
        streetEditText = (EditText) view.findViewById(R.id.tc_street);
        addressEditText = (EditText) view.findViewById(R.id.tc_address);
        zipEditText = (EditText) view.findViewById(R.id.tc_zip);
        cityEditText = (EditText) view.findViewById(R.id.tc_city);
        regionEditText = (EditText) view.findViewById(R.id.tc_region);
        messageEditText = (EditText) view.findViewById(R.id.tc_message);
        countrySpinner = (Spinner) view.findViewById(R.id.tc_country);
        button = (LocalizedButton) view.findViewById(R.id.tc_user_data_send);

        view.findViewById(R.id.tc_view_tc_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTcInfo();
            }
        });

        button.setOnClickListener(this);
        firstNameLabel = (LocalizableTextView) view.findViewById(R.id.tc_first_name_label);
        String first = resourcesService.getStringForKey("checkout.field.firstName");
        firstNameLabel.setText(first);

        lastNameLabel = (LocalizableTextView) view.findViewById(R.id.tc_last_name_label);
        String last = resourcesService.getStringForKey("checkout.field.lastName");
        lastNameLabel.setText(last);

        phoneLabel = (LocalizableTextView) view.findViewById(R.id.tc_phone_label);
        String phone = resourcesService.getStringForKey("checkout.phone.label");
        phoneLabel.setText(phone);

        streetLabel = (LocalizableTextView) view.findViewById(R.id.tc_street_label);
        String street = resourcesService.getStringForKey("checkout.field.street");
        streetLabel.setText(street);

        zipCityLabel = (LocalizableTextView) view.findViewById(R.id.tc_zip_city_label);
        String zip = resourcesService.getStringForKey("checkout.field.zip");
        String city = resourcesService.getStringForKey("checkout.field.city");
        // Zip and city share one label, e.g. "Zip | City".
        zipCityLabel.setText(zip + SEPARATOR + city);

        countryLabel = (LocalizableTextView) view.findViewById(R.id.tc_country_label);
        String country = resourcesService.getStringForKey("checkout.field.country");
        countryLabel.setText(country);

        requiredlabel = (LocalizableTextView) view.findViewById(R.id.tc_required);
        String required = resourcesService.getStringForKey("checkout.required.field");
        requiredlabel.setText(required);

        LocalizableTextView noteTextView = (LocalizableTextView) view.findViewById(R.id.tc_note);
        // The hint contains a tappable region, and the LinkMovementMethod is what lets the
        // ClickableSpan receive taps.
        noteTextView.setText(getRegionSpannableString());
        noteTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // On phones this replaces the anonymous listener set above with the fragment itself. Both
        // routes end in showTcInfo.
        if (!isTablet) {
            LocalizableTextView allInfoTextView = (LocalizableTextView) view.findViewById(R.id.tc_view_tc_info);
            allInfoTextView.setOnClickListener(this);
        }

        // Mode selection. Full details give checkout with the watch shown at once. An id alone
        // (watchId defaults to 0 when absent) gives checkout, and the watch block is filled later
        // by onObdaLia. Neither gives plain user data entry.
        if (obdaLia != null) {
            setupForTrustedCheckout();
            setupWatchInformation();
        } else if (watchId > 0) {
            setupForTrustedCheckout();
        } else {
            setupForUserDataEntry();
        }
        // Runs after the mode setup so that, in checkout mode, filling the fields fires the text
        // watchers and updateButton. The button still stays disabled until a country is selected.
        showUserData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Broadcasts sent while the fragment is paused are not received.
        getActivity().registerReceiver(myChronoObdaLiaBroadcastReceiver, new IntentFilter("com.branerix.WATCH_DETAILS"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must be paired with the registration in onResume, since unregistering a receiver that is
        // not registered throws.
        getActivity().unregisterReceiver(myChronoObdaLiaBroadcastReceiver);
    }

    /**
     * Copies each non-null field of the logged-in user into its input and leaves the other inputs
     * unchanged. It is called again after a save to refresh the form.
     */
    private void showUserData() {
        User loggedInUser = ServiceFactory.getInstance().getUserService().getLoggedInUser();
        if (loggedInUser.getFirstName() != null) {
            firstNameEditText.setText(loggedInUser.getFirstName());
        }
        if (loggedInUser.getLastName() != null) {
            lastNameEditText.setText(loggedInUser.getLastName());
        }
        if (loggedInUser.getPhone() != null) {
            phoneEditText.setText(loggedInUser.getPhone());
        }
        if (loggedInUser.getStreet() != null) {
            streetEditText.setText(loggedInUser.getStreet());
        }
        if (loggedInUser.getExtraAddressLine() != null) {
            addressEditText.setText(loggedInUser.getExtraAddressLine());
        }
        if (loggedInUser.getZip() != null) {
            zipEditText.setText(loggedInUser.getZip());
        }
        if (loggedInUser.getCity() != null) {
            cityEditText.setText(loggedInUser.getCity());
        }
        if (loggedInUser.getRegion() != null) {
            regionEditText.setText(loggedInUser.getRegion());
        }
    }

    /**
     * The send button starts disabled, and every edit or country choice re-runs updateButton.
     * Optional fields such as the extra address line, region and message are watched too but never
     * block sending.
     */
    private void setupForTrustedCheckout() {
        button.setEnabled(false);
        firstNameEditText.addTextChangedListener(textChangedListener);
        lastNameEditText.addTextChangedListener(textChangedListener);
        phoneEditText.addTextChangedListener(textChangedListener);
        streetEditText.addTextChangedListener(textChangedListener);
        addressEditText.addTextChangedListener(textChangedListener);
        zipEditText.addTextChangedListener(textChangedListener);
        cityEditText.addTextChangedListener(textChangedListener);
        regionEditText.addTextChangedListener(textChangedListener);
        messageEditText.addTextChangedListener(textChangedListener);

        // Appends the marker to the text set in onViewCreated, so this must run once and only
        // after those labels are set.
        firstNameLabel.setText(firstNameLabel.getText() + SPACE + REQUIRED_CHAR);
        lastNameLabel.setText(lastNameLabel.getText() + SPACE + REQUIRED_CHAR);
        phoneLabel.setText(phoneLabel.getText() + SPACE + REQUIRED_CHAR);
        streetLabel.setText(streetLabel.getText() + SPACE + REQUIRED_CHAR);
        String zip = resourcesService.getStringForKey("checkout.field.zip");
        String city = resourcesService.getStringForKey("checkout.field.city");
        // The combined label is rebuilt from the keys because each half needs its own marker, e.g.
        // "Zip * | City *".
        zipCityLabel.setText(zip + SPACE + REQUIRED_CHAR + SEPARATOR + city + SPACE + REQUIRED_CHAR);
        countryLabel.setText(countryLabel.getText() + SPACE + REQUIRED_CHAR);
        // The legend puts the marker in front of its text, e.g. "* Required field".
        requiredlabel.setText(REQUIRED_CHAR + SPACE + requiredlabel.getText());
        // The spinner gets no listener in user data entry mode, so there a country choice does not
        // affect the button.
        countrySpinner.setOnItemSelectedListener(itemSelectedListener);
    }

    /**
     * Hides the checkout-only parts and keeps the button enabled, because no validation watchers
     * are attached in this mode. The required-field marks are never added here.
     */
    private void setupForUserDataEntry() {
        isForUserDataEntry = true;
        if (myDataHeader != null) {
            myDataHeader.setVisibility(View.VISIBLE);
        }
        if (tcHeader != null) {
            tcHeader.setVisibility(View.GONE);
        }
        if (watchInformationFooter != null) {
            watchInformationFooter.setVisibility(View.GONE);
        }
        button.setText(resourcesService.getStringForKey("user.data.content.mydata.button"));
        requiredlabel.setVisibility(View.GONE);
        tcCustomsInformation.setVisibility(View.GONE);
        tcMessageToSeller.setVisibility(View.GONE);
        messageEditText.setVisibility(View.GONE);

        // In this mode taps on the fields are only tracked.
        firstNameEditText.setOnClickListener(trackingOnClickListener);
        lastNameEditText.setOnClickListener(trackingOnClickListener);
        phoneEditText.setOnClickListener(trackingOnClickListener);
        streetEditText.setOnClickListener(trackingOnClickListener);
        addressEditText.setOnClickListener(trackingOnClickListener);
        zipEditText.setOnClickListener(trackingOnClickListener);
        cityEditText.setOnClickListener(trackingOnClickListener);
        regionEditText.setOnClickListener(trackingOnClickListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onViewCreated, so the mode flag is final by then and the right screen name is
        // tracked.
        trackScreen(isForUserDataEntry ? R.string.my_chrono_data_screen_name : R.string.tc_user_data_screen_name);
    }

    private TextWatcher textChangedListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every change to any watched field re-checks whether the form may be sent.
            updateButton();
        }
    };

    private AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Called for the selections set in updateCountriesSpinner as well as for user choices.
            updateButton();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private View.OnClickListener trackingOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Stays 0 for any view not listed below, and the event is tracked with that id.
            int trackingId = 0;

            switch (view.getId()) {
                case R.id.tc_phone:
                    trackingId = R.string.my_chrono_data_tracking_phone;
                    break;
                case R.id.tc_first_name:
                    trackingId = R.string.my_chrono_data_tracking_first_name;
                    break;
                case R.id.tc_last_name:
                    trackingId = R.string.my_chrono_data_tracking_last_name;
                    break;
                case R.id.tc_street:
                    trackingId = R.string.my_chrono_data_tracking_street;
                    break;
                case R.id.tc_address:
                    trackingId = R.string.my_chrono_data_tracking_address;
                    break;
                case R.id.tc_zip:
                    trackingId = R.string.my_chrono_data_tracking_zip;
                    break;
                case R.id.tc_city:
                    trackingId = R.string.my_chrono_data_tracking_city;
                    break;
                case R.id.tc_region:
                    trackingId = R.string.my_chrono_data_tracking_region;
                    break;
            }
            // The label comes from a string resource, not from the field's content.
            trackEvent(R.string.my_chrono_data_tracking_action, trackingId, getString(R.string.my_chrono_data_input));
        }
    };

    private void showTcInfo() {
        // Tracks the tap before navigating to the information screen.
        trackEvent(R.string.tc_data_action, R.string.tc_data_tc_info_button);
        goToInformationFragment();
    }

    private SpannableString getRegionSpannableString() {
        String string = resourcesService.getStringForKey("checkout.customs.hint");
        int startRegion = string.indexOf("@");
        int endRegion = string.lastIndexOf("@");
        int regionLength = endRegion - startRegion - 1;

        string = string.replaceAll("@", "");
        // The color is resolved once and captured by the span for each redraw.
        final int textColor = getResources().getColor(R.color.tc_blue);
        SpannableString spannableString = new SpannableString(string);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                trackEvent(R.string.tc_data_action,
                        R.string.tc_customs);
                goToNoteFragment();
            }

            // Styles the link as bold text in the tc_blue color, without the default underline.
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(textColor);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
            }
        };
        // No span is set when there are no markers (length -1), only one marker (start equals end,
        // so -1) or two adjacent markers (0).
        if (regionLength > 0) {
            spannableString.setSpan(clickableSpan, startRegion, startRegion + regionLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Also called from onObdaLia, when the view may already be gone, hence the null check.
     * Each child is checked too, since the tablet and phone layouts differ.
     */
    private void setupWatchInformation() {
        View view = getView();
        if (view != null) {
            NetworkImageView img = (NetworkImageView) view.findViewById(R.id.watch_image);
            if (img != null) {
                img.setDefaultImageResId(R.drawable.loading);
                // The Watch built from the details supplies the thumbnail URL. When the URL is
                // null, the loading image stays.
                Watch watch = new Watch(obdaLia);
                if (watch.getThumbnail210() != null) {
                    // Uses the application-wide request queue and bitmap cache instead of a loader
                    // owned by this fragment.
                    img.setImageUrl(watch.getThumbnail210(), new ImageLoader(ChronoApplication
                            .getInstance().getGlobalRequestQueue(), ChronoApplication
                            .getInstance().getGlobalBitmapCache()));
                }
            }

            TextView txt = (TextView) view.findViewById(R.id.watch_name);
            if (txt != null) {
                txt.setText(obdaLia.getName());
            }

            LocalizableTextView priceTV = (LocalizableTextView) view.findViewById(R.id.watch_price);
            if (priceTV != null) {
                // Auctions show a localized text with the start and estimate prices filled in, and
                // other listings show the plain price.
                if (obdaLia.isAuction()) {
                    priceTV.setTextXmlId("galsaZaView.auctionPrice");
                    priceTV.setParameteresInText(obdaLia.getStartPrice(),
                            obdaLia.getEstimatePrice());
                } else {
                    priceTV.setText(obdaLia.getPrice());
                }
            }
        }
    }

    protected String getDescriptionXmlId() {
        return "checkout.delivery-address-text";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Watch details are loaded only when an id was given. restartLoader starts a fresh load
        // each time the activity is created.
        if (watchId > 0) {
            getLoaderManager().restartLoader(MyChronoObdaLiaLoaderCallback.LOADER_ID, null,
                    new MyChronoObdaLiaLoaderCallback(getActivity(), watchId));
        }

        // onViewCreated has already run, so the mode is settled. Each mode has its own countries
        // loader, and both callbacks end in updateCountriesSpinner.
        if (!isForUserDataEntry) {
            getLoaderManager().restartLoader(ChronoLoaders.TRUSTED_CHECKOUT_COUNTRIES.getLoaderId(), null,
                    new TrustedCheckoutCountriesLoaderCallback(getActivity(), this));
        } else {
            getLoaderManager().restartLoader(ChronoLoaders.COUNTRIES_LOADER.getLoaderId(), null,
                    new CountriesLoaderCallback(getActivity(), this));
        }
    }

    /**
     * Enables the button only when first name, last name, phone, street, zip and city are
     * non-empty and a spinner position above 0 is selected. For example, position 0 or no adapter
     * yet (position -1) keeps it disabled.
     */
    private void updateButton() {
        String firstName = String.valueOf(firstNameEditText.getText());
        String lastName = String.valueOf(lastNameEditText.getText());
        String phone = String.valueOf(phoneEditText.getText());
        String street = String.valueOf(streetEditText.getText());
        String zip = String.valueOf(zipEditText.getText());
        String city = String.valueOf(cityEditText.getText());
        int participatingCountry = countrySpinner.getSelectedItemPosition();

        // This is true when something required is missing, hence the negation below.
        boolean isFormFilled = TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(street) ||
                TextUtils.isEmpty(zip) || TextUtils.isEmpty(city) || participatingCountry <= 0;
        button.setEnabled(!isFormFilled);
    }

    private void updateCountriesSpinner() {
        // A new adapter is built on each load, and the mode flag is passed to it.
        TrustedCheckoutCountriesSpinnerAdapter customSpinnerAdapter = new TrustedCheckoutCountriesSpinnerAdapter(getActivity(), countries, isForUserDataEntry);
        countrySpinner.setAdapter(customSpinnerAdapter);
        User loggedInUser = ServiceFactory.getInstance().getUserService().getLoggedInUser();
        if (loggedInUser.getCountry() != null) {
            // Position is index + 1 to skip the spinner's first entry. For example, the user's
            // country at index 2 selects position 3. There is no break, so if several entries
            // match, the last one is selected.
            for (CheckoutCountry country : countries) {
                if (country.getCountryId().equals(loggedInUser.getCountry())) {
                    int i = countries.indexOf(country);
                    countrySpinner.setSelection(i + 1);
                }
            }
        }
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        // Only the My Chrono entry point places this fragment in the right tablet pane.
        return isFromMyChrono ? TabletFragmentPosition.RIGHT : TabletFragmentPosition.NONE;
    }

    @Override
    protected int getTrackingCategory() {
        return isForUserDataEntry ? R.string.my_chrono_tracking_category : R.string.trusted_checkout_category;
    }

    @Override
    public String getTrackingAction() {
        return isForUserDataEntry ? (getString(R.string.my_chrono_data_tracking_action)) :
                (getString(R.string.tc_data_action));
    }

    /**
     * Builds the form data and starts the request-offer loader. The result arrives in
     * onLoadFinished(RequestOffer).
     */
    private void makeTrustedCheckoutOfferRequest() {
        trackEvent(R.string.tc_data_action, R.string.tc_data_send_tc_offer);
        hideKeyboard();
        UserData userData = buildUserData();
        Bundle arguments = new Bundle();
        // Uses the id from obdaLia when it is set, else the id the screen was opened with, since
        // onObdaLia may not have delivered it yet. This key carries a long here, not the
        // serialized object.
        arguments.putLong(WATCH_DETAILS, obdaLia != null ? obdaLia.getId() : watchId);
        arguments.putSerializable("userData", userData);
        // initLoader reuses a loader that already exists under this id and ignores new arguments.
        // onLoadFinished destroys it, so each later send starts a new request.
        getLoaderManager().initLoader(ChronoLoaders.REQUEST_OFFER_LOADER.getLoaderId(), arguments, new RequestOfferLoaderCallback(getActivity(), this));
    }

    @NonNull
    private UserData buildUserData() {
        String firstName = String.valueOf(firstNameEditText.getText());
        String lastName = String.valueOf(lastNameEditText.getText());
        String phone = String.valueOf(phoneEditText.getText());
        String street = String.valueOf(streetEditText.getText());
        String addressExtra = String.valueOf(addressEditText.getText());
        String zip = String.valueOf(zipEditText.getText());
        String city = String.valueOf(cityEditText.getText());
        String region = String.valueOf(regionEditText.getText());
        String message = String.valueOf(messageEditText.getText());
        // Undoes the +1 offset from updateCountriesSpinner: position 3 gives index 2, and position
        // 0 gives -1, which leaves the country null.
        int participatingCountry = countrySpinner.getSelectedItemPosition() - 1;

        String country = null;
        if (participatingCountry > -1) {
            // A selected position above 0 implies the adapter was built from countries, so the
            // list is set here.
            country = countries.get(participatingCountry).getCountryId();
        }

        UserData userData = new UserData();
        userData.setFirstName(firstName);
        userData.setLastName(lastName);
        userData.setPhone(phone);
        userData.setStreet(street);
        userData.setExtraAddressLine(addressExtra);
        userData.setZip(zip);
        userData.setCity(city);
        userData.setRegion(region);
        userData.setMessage(message);
        userData.setCountry(country);
        return userData;
    }

    @Override
    public void onLoadFinished(final RequestOffer requestOffer) {
        // Destroyed first so that the next send creates a new loader with new arguments.
        getLoaderManager().destroyLoader(ChronoLoaders.REQUEST_OFFER_LOADER.getLoaderId());
        // Only the first error's text is shown, under the shared error title.
        if (requestOffer.getErrors() != null && !requestOffer.getErrors().isEmpty()) {
            trackEvent(R.string.tc_data_action, R.string.tc_Data_send_error);

            final com.branerix.mobile.model.Error error = (com.branerix.mobile.model.Error) requestOffer.getErrors().get(0);

            String errorTitle = ServiceFactory.getInstance().getResourcesService().getStringForKey("global.error.title");
            showErrorDialog(errorTitle, error.text);
        } else {
            // Navigation is posted because fragment transactions are not allowed from inside a
            // loader's onLoadFinished. The Runnable runs after this callback returns.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // On phones this form is removed from the back stack first, so going back from
                    // the confirmation screen skips it.
                    if (!isTablet) {
                        popBackStack();
                    }
                    goToConfirmationFragment(obdaLia, requestOffer);
                }
            });
            trackEvent(R.string.tc_data_action, R.string.tc_data_send_ok);
        }
    }

    /**
     * A plain dialog with one OK button that only dismisses it.
     */
    private void showErrorDialog(String title, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(ServiceFactory.getInstance().getResourcesService().getStringForKey("global.ok"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.create().show();
    }

    @Override
    public void onClick(View view) {
        // The same button either saves user data or sends a checkout request, depending on the
        // mode.
        if (view.getId() == R.id.tc_user_data_send) {
            if (isForUserDataEntry) {
                onSaveUserDataClicked();
            } else {
                onSendRequestClicked();
            }
        } else if (view.getId() == R.id.tc_view_tc_info) {
            showTcInfo();
        }
    }

    /**
     * Uses the same initLoader pattern as the offer request. onLoadSaveChangesFinished destroys
     * the loader so the next save reloads.
     */
    private void onSaveUserDataClicked() {
        trackEvent(R.string.my_chrono_data_tracking_action, R.string.my_chrono_data_save_changes);
        UserData userData = buildUserData();
        Bundle arguments = new Bundle();
        arguments.putSerializable("userData", userData);
        getLoaderManager().initLoader(ChronoLoaders.UPDATE_USER_DATA.getLoaderId(), arguments, new UpdateUserDataCallback(getActivity(), this));
    }

    /**
     * Logged-in users send the request directly. Other users are sent to the start of the checkout
     * flow with the current details.
     */
    private void onSendRequestClicked() {
        boolean userLoggedIn = ServiceFactory.getInstance().getUserService().isUserLoggedIn();
        if (userLoggedIn) {
            makeTrustedCheckoutOfferRequest();
        } else {
            if (!isTablet) {
                popBackStack();
            }
            goToStart(obdaLia);
        }
    }

    @Override
    public void onCountriesLoaded(List<CheckoutCountry> countries) {
        this.countries = countries;
        updateCountriesSpinner();
    }

    @Override
    public boolean onBackPressed() {
        // The tracking action follows the mode, and the back label is the same in both modes.
        trackEvent(isForUserDataEntry ? R.string.my_chrono_data_tracking_action : R.string.tc_data_action, R.string.tc_data_back);
        return super.onBackPressed();
    }

    @Override
    public void onLoadSaveChangesFinished() {
        // The loader is destroyed before the form is refilled from the logged-in user held by the
        // user service.
        getLoaderManager().destroyLoader(ChronoLoaders.UPDATE_USER_DATA.getLoaderId());
        showUserData();
        trackEvent(R.string.my_chrono_data_tracking_action, R.string.my_chrono_data_save_changes, getString(R.string.my_chrono_data_save_changes_success));
    }

    @Override
    public void onLoadCountriesFinished(List<CheckoutCountry> countries) {
        // Result of the checkout countries loader. Storing the list comes first because the
        // spinner and buildUserData read it.
        this.countries = countries;
        updateCountriesSpinner();
    }

    /**
     * Must be set before the view is created to affect the title, tracking, loaders and button.
     * setupForUserDataEntry can also set it to true, and nothing here resets it to false.
     */
    public void setIsForUserDataEntry(boolean isForUserDataEntry) {
        this.isForUserDataEntry = isForUserDataEntry;
    }

    /**
     * Read in onCreateView and getTabletFragmentPosition, so it must be set before the fragment is
     * shown.
     */
    public void setFromMyChrono(boolean isFromMyChrono) {
        this.isFromMyChrono = isFromMyChrono;
    }

    @Override
    public void onObdaLia(ObdaLia obdaLia) {
        this.obdaLia = obdaLia;
        setupWatchInformation();
    }
}
