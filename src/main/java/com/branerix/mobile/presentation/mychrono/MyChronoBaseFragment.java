/*
 * Provides the shared behaviour of the my-chrono screens that subclasses build on. While a
 * fragment is resumed, it listens for user login and logout events. It shows a toast asking the
 * user to log in, and it records selection changes in edit mode under a shared tracking category.
 * It also retitles the action-mode close button and lets the screen follow the device sensor for
 * orientation. Subclasses must supply action-mode dismissal, page tracking and their orientation.
 */
package com.branerix.mobile.presentation.mychrono;

import android.content.res.Resources;
import android.graphics.Color;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.ChronoDrawerActivity;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.ChronoOrientation;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.Orientation;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

public abstract class MyChronoBaseFragment extends HandledFragment<BaseFragmentHandler> implements UserStatusListener {

	private static final Logger LOGGER = LoggerFactory.getInstance(MyChronoBaseFragment.class);

	@Override
	public void onResume() {
		super.onResume();
		// The listener is registered here and removed in onPause, so status events reach only the
		// fragment that is in the foreground; the two calls must stay paired.
		UserStatusBroadcastReceiver.registerListener(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		UserStatusBroadcastReceiver.unregisterListener(this);
	}

	protected void showMessageToLogin() {
		// The fragment can be detached, and then getActivity() returns null; in that case no toast
		// is shown.
		if (getActivity() != null) {
			String message = resourcesService.getStringForKey("favoriteView.loginNotification");
			Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
		}
	}

	public abstract void dismissActionMode();

	public abstract void trackPageChanged();

	public boolean shouldShowEdit() { return false; }

	protected final void trackItemChecked(long watchId, boolean checked) {
		// The action path joins the fragment's tracking action, the edit segment and either the
		// selection or the deselection segment, each separated by "/". The watch id is sent as the
		// label, so watchId 42 gives the label "42".
		String action = getTrackingAction() + "/" + getString(R.string.my_chrono_tracking_edit);

		if (checked) {
			action += "/" + getString(R.string.my_chrono_tracking_edit_selection);
		} else {
			action += "/" + getString(R.string.my_chrono_tracking_edit_deselection);
		}

		tracker.send(getString(getTrackingCategory()), action, String.valueOf(watchId));
	}

	@Override
	public void onLogout() {
	}

	@Override
	public void onLogin() {
		LOGGER.d("onLogin");
		if (getActivity() != null) {
			((ChronoDrawerActivity) getActivity()).setTitle(resourcesService.getStringForKey("myChrono24.title"));
		}
	}

	@Override
	public void onCancel() {
	}

	protected void customizeActionMode() {
		// hack to get the close buttons title change from "Close" to "Cancel"
		int actionModeCloseId = Resources.getSystem().getIdentifier("action_mode_close_button", "id", "android");
		if (actionModeCloseId != 0) {
			View actionModeCloseButton = getActivity().findViewById(actionModeCloseId);
			if (actionModeCloseButton != null) {
				View closeText = ((LinearLayout) actionModeCloseButton).getChildAt(1);
				if (closeText != null) {
					((TextView) closeText).setText(resourcesService.getStringForKey("global.cancel"));
					((TextView) closeText).setTextColor(Color.BLACK);
				}
			}
		}
	}

	@Override
	public String getTitle() {
		return super.getTitle();
	}

	@Override
	protected int getTrackingCategory() {
		return R.string.my_chrono_tracking_category;
	}

	@NonNull
	@Override
	public ChronoOrientation getPermittedOrientation() {
		// SENSOR lets the screen rotate with the device; subclasses can return a narrower
		// orientation.
		return ChronoOrientation.SENSOR;
	}

	@Orientation
	public abstract int getOrientation();
}
