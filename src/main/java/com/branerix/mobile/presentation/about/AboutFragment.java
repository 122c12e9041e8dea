/*
 * Shows the about and feedback screen. Its rows send a feedback email, open the rating dialog,
 * dial a phone number if that row exists, open the terms or privacy link in an external viewer,
 * and show the app version. The info, terms and privacy rows form a single-selection group through
 * selectItem, and the info row starts selected. Each tap records a tracking sub-action. On tablets
 * the fragment turns on its options menu, and shouldClearMenu returns true for it.
 */
package com.branerix.mobile.presentation.about;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.EmailIntent;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.RootHandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.rate.RateDialogFragment;
import com.branerix.mobile.presentation.widgets.LocalizableTextView;
import com.branerix.mobile.util.Chrono24URL;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

public class AboutFragment extends RootHandledFragment<BaseFragmentHandler> {

    private static final String OS_NAME = "Android";
    private static final Logger LOGGER = LoggerFactory.getInstance(AboutFragment.class);
    private TextView version;
    private View infoView;
    private View privacyView;

    @Override
    protected int getTrackingCategory() {
        return R.string.about_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        return getString(R.string.about_tracking_action);
    }

    @Override
    public String getTitle() {
        return resourcesService.getStringForKey("infoView.information.title");
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        return TabletFragmentPosition.LEFT;
    }

    private View generalTermsView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isTablet comes from the base class; only tablets enable the options menu.
        if (isTablet) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    protected boolean shouldClearMenu() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.about_fragment, container, false);
        // Prefixes the title with the OS name, e.g. "Feedback" becomes "Android Feedback". The
        // null checks here and below mean those rows are optional in the layout.
        TextView feedbackSectionTitle = (TextView) view.findViewById(R.id.settings_feedback_section_title);
        if (feedbackSectionTitle != null) {
            feedbackSectionTitle.setText(OS_NAME + " " + feedbackSectionTitle.getText());
        }

        infoView = view.findViewById(R.id.settings_feedback_info);
        if (infoView != null) {
            // Marks the info row as selected when the view is built, before any tap.
            selectItem(infoView);
            infoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem(infoView);
                }
            });
        }

        // Email, rate, terms and privacy are not null-checked, so every variant of about_fragment
        // must contain these ids.
        view.findViewById(R.id.settings_feedback_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LOGGER.d("Feedback email pressed");
                trackSubActions(R.string.about_email);
                AboutFragment.this.sendEmail();
            }
        });

        LocalizableTextView rateView = (LocalizableTextView) view.findViewById(R.id.settings_feedback_rate);
        // Passes the app name as the parameter of the row's localized text.
        rateView.setParameteresInText(getString(R.string.app_name));
        rateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LOGGER.d("Leave feedback pressed");
                trackSubActions(R.string.about_rating);
                RateDialogFragment dialogFragment = new RateDialogFragment();
                dialogFragment.show(getActivity().getSupportFragmentManager(), RateDialogFragment.class.getSimpleName());
            }
        });


        View callPhoneView = view.findViewById(R.id.settings_chrono24_phone);
        if (callPhoneView != null) {
            callPhoneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LOGGER.d("Call Chrono24 pressed");
                    trackSubActions(R.string.about_telephone);
                    AboutFragment.this.callChrono24();
                }
            });
        }


        generalTermsView = view.findViewById(R.id.settings_conditions);
        generalTermsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LOGGER.d("Conditions pressed");
                trackSubActions(R.string.about_conditions);
                selectItem(generalTermsView);
                // Marks the row selected before leaving the screen, so it stays highlighted when
                // the user comes back.
                onTermsOrPrivacyClicked(Chrono24URL.buildTermsUri());
            }
        });
        privacyView = view.findViewById(R.id.settings_privacy);
        privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LOGGER.d("Conditions pressed");
                trackSubActions(R.string.about_privacy);
                selectItem(privacyView);
                onTermsOrPrivacyClicked(Chrono24URL.buildPrivacyUri());
            }
        });

        version = (TextView) view.findViewById(R.id.settings_version);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (version != null) {
            try {
                // Runs here rather than in onCreateView because it needs the attached activity's
                // package manager.
                PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                String appVersion = pInfo.versionName;
                // Appends to the label already in the layout, e.g. "Version " with versionName 2.1
                // and versionCode 57 becomes "Version 2.1 Build 57".
                version.setText(version.getText() + appVersion + " Build " + pInfo.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                LOGGER.e("Failed to get package info", e);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        trackSubActions(R.string.tracking_back_button);
        return super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled result with request code 1000 records the email-cancel sub-action;
        // other results are ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_CANCELED) {
            trackSubActions(R.string.about_email, R.string.about_email_cancel);
        }
    }

    private void sendEmail() {
        String type = "message/rfc822";
        // The recipient and subject come from localized resource keys, and the subject is prefixed
        // with the OS name.
        String[] toEmails = {resourcesService.getStringForKey("infoView.email.text")};
        String subject = OS_NAME + " " + resourcesService.getStringForKey("infoView.email.subject");
        EmailIntent emailIntent = new EmailIntent(type, toEmails, subject);
        emailIntent.send(getActivity(), this);
    }

    private void callChrono24() {
        // Trimmed so surrounding whitespace in the resource does not end up in the tel: URI.
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        String number = "tel:" + resourcesService.getStringForKey("infoView.telephone.text").trim();
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(number));
        startActivity(callIntent);
    }

    private void onTermsOrPrivacyClicked(Uri uri) {
        Intent termsIntent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(termsIntent);
    }


    private void deselectAllItems() {
        LOGGER.d("deselectAllItems()");
        if (infoView != null) {
            infoView.setSelected(false);
        }

        if (generalTermsView != null) {
            generalTermsView.setSelected(false);
        }

        if (privacyView != null) {
            privacyView.setSelected(false);
        }

    }

    /**
     * Clears all three selectable rows before selecting the given one, so at most one is selected
     * at a time.
     */
    private void selectItem(View item) {
        LOGGER.d("selectItem()");
        deselectAllItems();
        item.setSelected(true);
    }

}
