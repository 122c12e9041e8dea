/*
 * Shows a seller's details and contact actions for one listing. The fragment is built with either
 * a serialized ObdaLia or a watch id, and onCreate reads both arguments. onActivityCreated then
 * either populates the views at once or starts a loader for the id. While resumed, a receiver for
 * MyChronoObdaLiaBroadcastReceiver.ACTION calls onObdaLia, which stores the item and populates
 * again. populateData fills the price, trusted-checkout, communication, seller and language
 * sections, and null-checks several view fields so a layout without those views still works.
 * fromStack picks the layout, the divider lines and the tablet position, so it must be set before
 * the view is created.
 */
package com.branerix.mobile.presentation.obdalia;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.EmailIntent;
import com.branerix.mobile.model.Seller;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.base.TrustedCheckoutHandledFragment;
import com.branerix.mobile.presentation.widgets.LocalizableTextView;

import java.util.List;

public class ContactSellerFragment extends TrustedCheckoutHandledFragment<BaseFragmentHandler> implements MyChronoObdaLiaListener {

    /**
     * These are argument keys: WATCH_DETAILS holds a Serializable ObdaLia and WATCH_ID holds a
     * long.
     */
    private static final String WATCH_DETAILS = "obdaLia";
    private static final String WATCH_ID = "watchId";
    /**
     * This is the divider thickness in raw pixels, because LayoutParams take pixels and not dp.
     */
    private static final int LINE_HEIGHT = 1;
    private TextView sellerName;
    private TextView sellerAddress;
    private ImageView sellerFlag;
    private TextView sellerCountry;
    private TextView sellerShop;
    private ImageView sellerShopImage;
    private LinearLayout contactDetails;
    private ObdaLia obdaLia;
    private ImageView sellerPremiumImage;
    private TextView sellerPremiumText;
    private LocalizableTextView addToNotepadText;
    private View sendMessageToSellerButton;
    private View makePurchaseRequestButton;
    private LocalizableTextView infoTrustedCheckoutText;
    private ImageView sellerTrusted;
    private LocalizableTextView sendOfferPerEmailText;
    private GridView languagesSpoken;
    private LocalizableTextView watchPrice;
    private View weSpeakLabel;
    private long watchId;
    /**
     * The fragment itself is the listener. The receiver is registered only between onResume and
     * onPause.
     */
    private MyChronoObdaLiaBroadcastReceiver myChronoObdaLiaBroadcastReceiver = new MyChronoObdaLiaBroadcastReceiver(this);
    private boolean fromStack;

    /**
     * Each factory sets only one key. onCreate then gets the default for the other one: null for
     * the ObdaLia, 0 for the id.
     */
    public static ContactSellerFragment newInstance(ObdaLia obdaLia) {
        ContactSellerFragment contactSellerFragment = new ContactSellerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(WATCH_DETAILS, obdaLia);
        contactSellerFragment.setArguments(bundle);
        return contactSellerFragment;
    }

    public static ContactSellerFragment newInstance(long watchId) {
        ContactSellerFragment contactSellerFragment = new ContactSellerFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(WATCH_ID, watchId);
        contactSellerFragment.setArguments(bundle);
        return contactSellerFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            obdaLia = (ObdaLia) getArguments().getSerializable(WATCH_DETAILS);
            // When the fragment was built with an ObdaLia, WATCH_ID is absent and getLong returns
            // 0, so no loader starts.
            watchId = getArguments().getLong(WATCH_ID);
        }

        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        trackScreen(R.string.contact_seller_screen_name);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Broadcasts sent while paused are missed. This call must stay paired with the unregister
        // in onPause, because unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        getActivity().registerReceiver(myChronoObdaLiaBroadcastReceiver, new IntentFilter(MyChronoObdaLiaBroadcastReceiver.ACTION));
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(myChronoObdaLiaBroadcastReceiver);
    }

    /**
     * Call this before onCreateView. fromStack is read there for the layout, and later for the
     * dividers and the tablet position.
     */
    public void setFromStack(boolean fromStack) {
        this.fromStack = fromStack;
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.search_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        return getString(R.string.contact_seller_tracking_action);
    }

    @Override
    public String getTitle() {
        return resourcesService.getStringForKey("sellerView.title");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The two-column layout is used only on a tablet when not opened from the back stack. For
        // example, isTablet true and fromStack false gives contact_seller_fragment; any other case
        // gives the single-column layout.
        View view = inflater.inflate(isTablet && !fromStack ? R.layout.contact_seller_fragment : R.layout.contact_seller_single_colon_fragment, container, false);

        // findViewById returns null for an id the inflated layout lacks. The initializers
        // null-check several of these fields for that reason.
        sellerName = (TextView) view.findViewById(R.id.seller_name);
        sellerAddress = (TextView) view.findViewById(R.id.seller_address);
        sellerFlag = (ImageView) view.findViewById(R.id.seller_flag);
        sellerCountry = (TextView) view.findViewById(R.id.seller_country);
        sellerShop = (TextView) view.findViewById(R.id.seller_shop);
        sellerShopImage = (ImageView) view.findViewById(R.id.seller_shop_image);
        sellerPremiumText = (TextView) view.findViewById(R.id.premium_text);
        sellerPremiumImage = (ImageView) view.findViewById(R.id.premium_image);
        sellerTrusted = (ImageView) view.findViewById(R.id.trusted);
        contactDetails = (LinearLayout) view.findViewById(R.id.contact_details);
        makePurchaseRequestButton = view.findViewById(R.id.make_purchase_request_button);
        infoTrustedCheckoutText = (LocalizableTextView) view.findViewById(R.id.info_trusted_checkout_text);
        sendMessageToSellerButton = view.findViewById(R.id.send_message);
        addToNotepadText = (LocalizableTextView) view.findViewById(R.id.add_to_notepad_text);
        sendOfferPerEmailText = (LocalizableTextView) view.findViewById(R.id.send_offer_per_email_text);
        weSpeakLabel = view.findViewById(R.id.we_speak);
        languagesSpoken = (GridView) view.findViewById(R.id.languages_spoken);
        watchPrice = (LocalizableTextView) view.findViewById(R.id.watch_price);

        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A passed ObdaLia wins. Only a positive id starts loading. With neither, the views stay
        // empty until onObdaLia arrives.
        if (obdaLia != null) {
            populateData();
        } else if (watchId > 0) {
            // restartLoader discards any existing loader with this id and starts a fresh load
            // instead of reusing a cached result.
            getLoaderManager().restartLoader(MyChronoObdaLiaLoaderCallback.LOADER_ID,
                    null,
                    new MyChronoObdaLiaLoaderCallback(getActivity(), watchId));
        }

    }

    /**
     * Every initializer dereferences obdaLia, so call this only once obdaLia is non-null.
     */
    private void populateData() {
        initializePriceData();
        initializeTrustedCheckoutData();
        initializeCommunicationData();
        initializeSellerData();
        initializeLanguagesData();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only request code 1000 with a cancelled result is tracked, as an email cancel. Other
        // results pass through untouched.
        if (requestCode == 1000 && resultCode == Activity.RESULT_CANCELED) {
            trackSubActions(R.string.contact_seller_email, R.string.contact_seller_email_cancel);
        }
    }

    @Override
    public boolean onBackPressed() {
        trackSubActions(R.string.contact_seller_back_button);
        return super.onBackPressed();
    }

    private void initializePriceData() {
        if (watchPrice != null) {
            // An auction shows a localized template filled with the start and estimate prices. Any
            // other item shows its plain price string.
            if (obdaLia.isAuction()) {
                watchPrice.setTextXmlId("galsaZaView.auctionPrice");
                watchPrice.setParameteresInText(obdaLia.getStartPrice(), obdaLia.getEstimatePrice());
            } else {
                watchPrice.setText(obdaLia.getPrice());
            }
        }
    }

    private void initializeTrustedCheckoutData() {
        // The trusted-checkout views become visible only when the feature is enabled. Otherwise
        // they keep the visibility set in the layout.
        if (obdaLia.isTrustedCheckoutEnabledForWatch()) {
            if (makePurchaseRequestButton != null) {
                makePurchaseRequestButton.setVisibility(View.VISIBLE);
                makePurchaseRequestButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        trackSubActions(R.string.watch_detail_make_purchase_request_button);
                        // The listener reads the obdaLia field when clicked, so an item delivered
                        // later through onObdaLia is the one used.
                        showTrustedCheckoutUserOverlay(obdaLia);
                    }
                });
            }

            if (infoTrustedCheckoutText != null) {
                infoTrustedCheckoutText.setVisibility(View.VISIBLE);
                infoTrustedCheckoutText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        trackSubActions(R.string.contact_seller_info_trusted_checkout_button);
                        showTrustedCheckoutInfoOverlay();
                    }
                });
            }
        }
    }

    private void initializeCommunicationData() {
        if (sendMessageToSellerButton != null) {
            sendMessageToSellerButton.setVisibility(View.VISIBLE);
            sendMessageToSellerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    trackSubActions(R.string.contact_seller_message_to_seller_button);
                    SendMessageFragment sendMessageFragment = SendMessageFragment.newInstance(obdaLia);
                    addFragmentToBackStack(sendMessageFragment);
                }
            });
        }

        if (addToNotepadText != null) {
            addToNotepadText.setVisibility(View.VISIBLE);
            addToNotepadText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    trackSubActions(R.string.contact_seller_add_to_notepad_button);
                    // The parent fragment must implement OnAddToNotepadListener. A different
                    // parent throws ClassCastException, and no parent leaves listener null, so the
                    // next call throws.
                    OnAddToNotepadListener listener = (OnAddToNotepadListener) getParentFragment();
                    listener.onAddToNotepadAction();
                }
            });
        }

        if (sendOfferPerEmailText != null) {
            sendOfferPerEmailText.setVisibility(View.VISIBLE);
            sendOfferPerEmailText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    trackSubActions(R.string.contact_seller_send_offer_per_email_button);
                    EmailIntent watchEmailOffer = new EmailIntent(obdaLia);
                    watchEmailOffer.send(getActivity(), ContactSellerFragment.this);
                }
            });
        }
    }

    private void initializeSellerData() {
        // sellerName is not null-checked, so whichever layout is inflated must contain it. The
        // same holds for the views used by the address and flag methods.
        sellerName.setText(obdaLia.getSeller().getName());

        initializeSellerAdressData();
        initializeSellerFlagsData();
        initializeSellerNumbersData();
    }

    private void initializeLanguagesData() {
        // This section is handled only when both views exist. A null or empty list hides both the
        // grid and its label.
        if (languagesSpoken != null && weSpeakLabel != null) {
            List<Seller.LanguageSpoken> languageSpokens = obdaLia.getSeller().getLanguageSpokens();
            if (languageSpokens != null && languageSpokens.size() > 0) {
                languagesSpoken.setAdapter(new LanguagesGridAdapter(getActivity(), this, languageSpokens));

            } else {
                weSpeakLabel.setVisibility(View.GONE);
                languagesSpoken.setVisibility(View.GONE);

            }
        }
    }

    private void initializeSellerNumbersData() {

        // A null or empty phone list hides contactDetails as INVISIBLE, which keeps its space in
        // the layout, unlike GONE.
        if (obdaLia.getSeller().getPhone() != null && obdaLia.getSeller().getPhone().size() != 0) {
            // first becomes false at the first non-empty number, so dividers go only between shown
            // numbers. For example, numbers "", "A", "B" give A, divider, B.
            boolean first = true;
            for (final Seller.Phone phone : obdaLia.getSeller().getPhone()) {

                if (!TextUtils.isEmpty(phone.getPhoneNumber())) {
                    if (!first) {
                        // Dividers are added only in single-column mode; see shouldAddLine.
                        if (shouldAddLine()) {
                            View line = new View(getActivity());
                            line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LINE_HEIGHT));
                            line.setBackgroundColor(Color.BLACK);
                            contactDetails.addView(line);
                        }
                    } else {
                        first = false;
                    }

                    LinearLayout phoneLayout = (LinearLayout) View.inflate(getActivity(), R.layout.phone_layout, null);
                    TextView phoneLabel = (TextView) phoneLayout.findViewById(R.id.phone_label);
                    TextView phoneNumber = (TextView) phoneLayout.findViewById(R.id.phone_number);

                    phoneLabel.setText(phone.getLabel());
                    // Only spaces are removed for display. For example, "01 23 45" shows as
                    // "012345".
                    final String displayableNumber = phone.getPhoneNumber().replaceAll(" ", "");
                    phoneNumber.setText(displayableNumber);

                    phoneNumber.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            trackSubActions(R.string.contact_seller_phone_fax_button);
                            // The dial URI uses the raw number with only leading and trailing
                            // whitespace trimmed, so inner spaces stay, unlike the displayed text.
                            // ACTION_DIAL opens the dialer without placing the call.
                            String uri = "tel:" + phone.getPhoneNumber().trim();
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse(uri));
                            startActivity(intent);
                        }
                    });

                    contactDetails.addView(phoneLayout);
                }
            }
        } else {
            contactDetails.setVisibility(View.INVISIBLE);
        }
    }

    private void initializeSellerFlagsData() {
        sellerCountry.setText(obdaLia.getSeller().getCountryName());
        // The flag image is loaded from assets, keyed by the seller's country code.
        loadImageFromAssets(sellerFlag, obdaLia.getSeller().getCountryCode());
        sellerShop.setVisibility(obdaLia.getSeller().hasStore() ? View.VISIBLE : View.GONE);
        sellerShopImage.setVisibility(obdaLia.getSeller().hasStore() ? View.VISIBLE : View.GONE);
        sellerPremiumText.setVisibility(obdaLia.getSeller().isPremium() ? View.VISIBLE : View.GONE);
        sellerPremiumImage.setVisibility(obdaLia.getSeller().isPremium() ? View.VISIBLE : View.GONE);
        sellerTrusted.setVisibility(obdaLia.getSeller().isTrusted() ? View.VISIBLE : View.GONE);
    }

    private void initializeSellerAdressData() {

        // Each address goes on its own line, which leaves a trailing newline after the last one.
        if (obdaLia.getSeller().getAdresses() != null && obdaLia.getSeller().getAdresses().size() != 0) {
            StringBuilder addressText = new StringBuilder();
            for (Seller.Address address : obdaLia.getSeller().getAdresses()) {
                addressText.append(address.getAdress()).append("\n");
            }

            sellerAddress.setText(addressText.toString());
        } else {
            sellerAddress.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Dividers are drawn except in the tablet two-column case. That is, they appear on a phone or
     * whenever the fragment was opened from the stack.
     */
    private boolean shouldAddLine() {
        return !isTablet || fromStack;
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        // Opened from the stack it takes the RIGHT pane; otherwise it takes the LEFT pane.
        return fromStack ? TabletFragmentPosition.RIGHT : TabletFragmentPosition.LEFT;
    }

    @Override
    public void onObdaLia(final ObdaLia obdaLia) {
        this.obdaLia = obdaLia;
        populateData();
    }
}
