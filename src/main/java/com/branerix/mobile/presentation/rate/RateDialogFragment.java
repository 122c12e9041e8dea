/*
 * Non-cancelable dialog that AppRater shows, with three choices that each end in an AppRater call.
 * "Rate now" and "no thanks" both set the opt-out flag, and "later" resets the launch count. The
 * title, message and rate button get the app name filled into their text only after the views
 * exist.
 */
package com.branerix.mobile.presentation.rate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.widgets.LocalizableTextView;
import com.branerix.mobile.presentation.widgets.LocalizedButton;

/**
 * Dialog asking the user to rate the app now, later or never.
 */
public class RateDialogFragment extends DialogFragment {

    private LocalizableTextView rateTitle;
    private LocalizableTextView rateMessage;
    private LocalizedButton rateButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
        // Back and outside touches cannot close it, so every dismissal goes through one of the
        // three buttons.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with no parent because the dialog window supplies the container.
        View rateView = inflater.inflate(R.layout.rate_dialog,null);
        rateTitle = (LocalizableTextView)rateView.findViewById(R.id.rate_dialog_title);
        rateMessage = (LocalizableTextView)rateView.findViewById(R.id.rate_dialog_message);
        rateButton = (LocalizedButton)rateView.findViewById(R.id.rate_dialog_rate_now);

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog is dismissed first, and then the store page is opened from this
                // fragment.
                showAppPageOnPlay();

            }
        });

        rateView.findViewById(R.id.rate_dialog_rate_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerRateLater();
            }
        });

        rateView.findViewById(R.id.rate_dialog_no_thanks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AppRater.dontShowAgain(getActivity());
            }
        });

        return rateView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the three view fields are already bound when the app
        // name is inserted.
        rateTitle.setParameteresInText(getString(R.string.app_name));
        rateMessage.setParameteresInText(getString(R.string.app_name));
        rateButton.setParameteresInText(getString(R.string.app_name));
    }

    private void showAppPageOnPlay() {
        // The opt-out is stored before the store launch, so the prompt stays off even when no
        // store app can open the page.
        AppRater.dontShowAgain(getActivity());
        final String packageName = getActivity().getApplicationContext().getPackageName();
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // No store app is installed to open the page.
        }
    }

    private void triggerRateLater() {
        // The launch count is reset before dismissing, so AppRater waits for five more launches
        // before asking again.
        AppRater.rateLater();
        dismiss();
    }
}
