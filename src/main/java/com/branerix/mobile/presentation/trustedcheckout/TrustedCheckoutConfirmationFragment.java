/*
 * Shows the confirmation screen after a request offer has been sent. newInstance stores the watch
 * and the offer's Success in the arguments, and onCreate reads them back. onViewCreated fills the
 * thank-you text by replacing placeholders with the watch and dealer names, bolding both and
 * cutting everything from the notice marker on. Clicks open the offer deep link in the drawer
 * activity, the information screen, the phone dialer or an email intent, each after a tracking
 * event.
 */
package com.branerix.mobile.presentation.trustedcheckout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.EmailIntent;
import com.branerix.mobile.model.RequestOffer;
import com.branerix.mobile.model.Success;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.ChronoDrawerActivity;
import com.branerix.mobile.presentation.base.DrawerItems;
import com.branerix.mobile.presentation.base.TrustedCheckoutFragment;

public class TrustedCheckoutConfirmationFragment extends TrustedCheckoutFragment implements View.OnClickListener {

    /**
     * Argument key for the Success object alone, not the whole RequestOffer.
     */
    private static final String REQUEST_OFFER = "requestData";
    private static final String WATCH_DATA = "watchData";
    /**
     * Placeholders expected in the layout's thank-you text. NOTICE_MARKER marks where the shown
     * text ends.
     */
    private static final String WATCH_DEALER_MARKER = "@HAENDLER@";
    private static final String WATCH_NAME_MARKER = "@INSERAT@";
    private static final String NOTICE_MARKER = "@NOTICE@";

    private Success success;
    private ObdaLia obdaLia;

    public static TrustedCheckoutConfirmationFragment newInstance(ObdaLia watchData, RequestOffer requestData) {
        TrustedCheckoutConfirmationFragment tccf = new TrustedCheckoutConfirmationFragment();
        Bundle args = new Bundle();
        args.putSerializable(WATCH_DATA, watchData);
        // requestData must be non-null, and only its Success part is kept.
        args.putSerializable(REQUEST_OFFER, requestData.getSuccess());
        tccf.setArguments(args);
        return tccf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both obdaLia and success stay null.
        if (getArguments() != null) {
            obdaLia = (ObdaLia) getArguments().getSerializable(WATCH_DATA);
            success = (Success) getArguments().getSerializable(REQUEST_OFFER);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.trusted_checkout_confirmation_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView watchDealerThankYou = (TextView) view.findViewById(R.id.tc_thanks_watch_dealer_info);
        // The layout's own text is the template that composeThankYouString rewrites and styles.
        watchDealerThankYou.setText(composeThankYouString(watchDealerThankYou.getText()));
        view.findViewById(R.id.tc_view_in_browser).setOnClickListener(this);
        view.findViewById(R.id.tc_view_tc_info).setOnClickListener(this);
        view.findViewById(R.id.tc_phone).setOnClickListener(this);
        view.findViewById(R.id.tc_email).setOnClickListener(this);
    }

    private SpannableStringBuilder composeThankYouString(CharSequence text) {
        String replacedResult = text.toString();

        // The watch is null when the offer was sent by id before its details arrived; the names
        // are then left empty.
        String watchName = obdaLia != null ? obdaLia.getName() : "";
        String watchDealerName = obdaLia != null ? obdaLia.getSeller().getName() : "";

        // Names are substituted before any index is searched, so each index below is the first
        // occurrence of that name in the rewritten text.
        replacedResult = replacedResult.replace(WATCH_NAME_MARKER, watchName);
        replacedResult = replacedResult.replace(WATCH_DEALER_MARKER, watchDealerName);


        // These indices are measured before the notice tail is cut off, so the names must appear
        // before NOTICE_MARKER for the spans to fit the shortened text.
        int watchNameIndex = replacedResult.indexOf(watchName);
        int watchDealerIndex = replacedResult.indexOf(watchDealerName);


        // Example: the template "Thanks for @INSERAT@ from @HAENDLER@. @NOTICE@ more" with name
        // "Navigator" and dealer "Atelier" becomes "Thanks for Navigator from Atelier.", with bold
        // spans 11–20 and 26–33. The notice marker sat at 35, so the text is cut there and trimmed
        // to end at the period.
        int noticeTextBegin = replacedResult.indexOf(NOTICE_MARKER);

        if(noticeTextBegin != -1) {
            replacedResult = replacedResult.substring(0, noticeTextBegin).trim();
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(replacedResult);

        spannableString.setSpan(new StyleSpan(Typeface.BOLD), watchNameIndex, watchNameIndex+watchName.length(), 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), watchDealerIndex, watchDealerIndex+watchDealerName.length(), 0);

        return spannableString;
    }

    @Override
    public void onStart() {
        super.onStart();
        trackScreen(R.string.tc_confirmation_screen_name);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with a cancelled result is tracked, as an email cancel. Other
        // codes and results are not acted on.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_CANCELED) {
                trackEvent(R.string.tc_confirm_action, R.string.tc_confirm_email_cancel);
            }
        }
    }

    @Override
    public String getTrackingAction() {
        return getString(R.string.tc_confirm_action);
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.trusted_checkout_category;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tc_view_in_browser:
                viewOfferInBrowser();
                break;
            case R.id.tc_view_tc_info:
                showInformationFragment();
                break;
            case R.id.tc_phone:
                // The phone number and the email address are read from the tapped view's displayed
                // text, so both views must be TextViews.
                final String phoneNumber = ((TextView) v).getText().toString();
                callChrono24(phoneNumber);
                break;
            case R.id.tc_email:
                final String email = ((TextView) v).getText().toString();
                sendEmailToChrono24(email);
                break;
        }
    }

    private void showInformationFragment() {
        trackEvent(R.string.tc_confirm_action, R.string.tc_confirm_tc_info);
        goToInformationFragment();
    }

    private void viewOfferInBrowser() {
        trackEvent(R.string.tc_confirm_action, R.string.showrequest);
        // Trusted checkout is closed before the drawer activity opens on the MY_CHRONO item with
        // the offer's deep link. success must be non-null here.
        trustedCheckoutHandler.closeTrustedCheckout();
        Intent intent = new Intent(getActivity(), ChronoDrawerActivity.class);
        intent.putExtra("drawerItemExtra", DrawerItems.MY_CHRONO);
        intent.putExtra("showTcOffer", success.getDeepLink());
        startActivity(intent);
    }

    private void sendEmailToChrono24(String createAddress) {
        trackEvent(R.string.tc_confirm_action, R.string.tc_confirm_email);
        // Only the MIME type and a single recipient are set. The third argument is left null.
        EmailIntent emailIntent = new EmailIntent("text/plain", new String[]{createAddress}, null);
        emailIntent.send(getActivity(), this);
    }

    private void callChrono24(String phoneNumber) {
        trackEvent(R.string.tc_confirm_action, R.string.tc_confirm_telephone);

        // ACTION_DIAL opens the dialer with the number filled in. It does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    @Override
    public boolean onBackPressed() {
        // The back event is tracked before the base class decides whether back is consumed.
        trackEvent(R.string.tc_confirm_action, R.string.tc_confirm_back);
        return super.onBackPressed();
    }
}
