/*
 * A dialog that cannot be cancelled shows an AppStatus headline and message with three choices:
 * open the store page, close for now, or close and record the status's updateId as declined. The
 * caller supplies the status through setAppStatus. onSaveInstanceState stores it under the same
 * key BlockUsageActivity uses, and onCreate reads it back after recreation. Declined ids are kept
 * together as one persisted set under UPDATE_ID.
 */
package com.branerix.mobile.presentation.appusage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.AppStatus;
import com.branerix.mobile.presentation.widgets.LocalizedButton;
import com.branerix.mobile.service.ServiceFactory;

import java.util.HashSet;
import java.util.Set;

public class UpdateAppDialogFragment extends DialogFragment {

    /**
     * Key of the persisted set of update ids the user chose not to see again.
     */
    public static final String UPDATE_ID = "updateId";

    private AppStatus appStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            appStatus = (AppStatus) savedInstanceState.getSerializable(BlockUsageActivity.APP_STATUS);
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
        // Back presses and outside taps cannot close the dialog, so it ends only through one of
        // its three buttons.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.app_usage_dialog, null);

        TextView updateTitle = (TextView) view.findViewById(R.id.update_dialog_title);
        // setAppStatus must be called before the view is created. The value is kept in saved state,
        // so a recreated fragment reads it back in onCreate.
        updateTitle.setText(appStatus.headline);

        TextView updateMessage = (TextView) view.findViewById(R.id.update_dialog_message);
        updateMessage.setText(appStatus.message);

        LocalizedButton rateNow = (LocalizedButton) view.findViewById(R.id.update_dialog_rate_now);
        rateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                showAppPageOnPlay();
            }
        });

        view.findViewById(R.id.update_dialog_rate_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.update_dialog_no_thanks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Only this button records the id; "rate later" just dismisses, so a later status
                // with the same id is not recorded.
                updateAppStatusNotShowAgain();
            }
        });

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(BlockUsageActivity.APP_STATUS, appStatus);
    }

    private void updateAppStatusNotShowAgain() {
        // Read-modify-write of the whole set: a null result on first use becomes an empty set, the
        // id is added, and the full set is written back. Adding an id already present leaves the
        // set unchanged.
        Set<String> updatesIds = (Set<String>) ServiceFactory.getInstance().getSharedPreferencesManager().getPersistedObject(UPDATE_ID);
        if (updatesIds == null) {
            updatesIds = new HashSet<>();
        }
        updatesIds.add(appStatus.updateId);
        ServiceFactory.getInstance().getSharedPreferencesManager().persistObject(updatesIds, UPDATE_ID);
    }


    private void showAppPageOnPlay() {
        String appPackageName = getActivity().getApplicationContext().getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app is installed to open the page.
        }
    }

    /**
     * Only sets the field, so a call after the view exists does not change the shown texts.
     */
    public void setAppStatus(AppStatus appStatus) {
        this.appStatus = appStatus;
    }
}
