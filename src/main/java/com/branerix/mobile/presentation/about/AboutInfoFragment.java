/*
 * Shows the info layout with an app version line, in the same "label + versionName + Build +
 * versionCode" format as AboutFragment. It uses the settings tracking category, and on tablets it
 * sits in the right-hand pane.
 */
package com.branerix.mobile.presentation.about;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

public class AboutInfoFragment extends HandledFragment<BaseFragmentHandler> {

    private static final Logger LOGGER = LoggerFactory.getInstance(AboutInfoFragment.class);
    private TextView version;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.info_layout, container, false);
        version = (TextView) view.findViewById(R.id.settings_version);
        return view;
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.settings_tracking_category;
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
        // Puts this fragment in the right pane of the two-pane tablet layout, next to
        // AboutFragment on the left.
        return TabletFragmentPosition.RIGHT;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Version is null when info_layout has no settings_version view, and then the version text
        // is skipped.
        if (version != null) {
            try {
                Activity activity = getActivity();
                PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
                String appVersion = pInfo.versionName;
                version.setText(version.getText() + appVersion + " Build " + pInfo.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                LOGGER.e("Failed to get package info", e);
            }
        }
    }


}
