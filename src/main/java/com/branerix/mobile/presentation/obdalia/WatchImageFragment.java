/*
 * Runs the full-screen gallery for one watch. The watch details and starting page come in through
 * fragment arguments, and a page saved in instance state takes their place when present. The
 * gallery is filled and made visible in a runnable posted from onResume. The current page is kept
 * across pause and saved in instance state, with -1 meaning no page chosen. Tapping done or
 * pressing back records a tracking sub-action, and done also removes the fragment with a fade and
 * finishes the host activity.
 */
package com.branerix.mobile.presentation.obdalia;

import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branerix.mobile.R;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.ChronoOrientation;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.home.ImagesGallery;
import com.branerix.mobile.presentation.home.ObdaLiaGallery;

/**
 * Shows a watch's images full screen in a ObdaLiaGallery. The gallery stays invisible until
 * its items are set in onResume.
 */
public class WatchImageFragment extends HandledFragment<BaseFragmentHandler> {
	/**
	 * These argument keys use the same strings as the activity's intent extras, and
	 * WATCH_IMAGE_POSITION is also the key for the saved page.
	 */
	private static final String WATCH_DETAILS = "obdaLia";
	private static final String WATCH_IMAGE_POSITION = "watchImagePosition";

	private Handler handler = new Handler();
	private ObdaLia obdaLia;
	/**
	 * Page to open the gallery at, or -1 when none is known, in which case setItems is called
	 * without a position.
	 */
	private int imagePosition;
	private ObdaLiaGallery obdaLiaGallery;

	public static WatchImageFragment getInstance(ObdaLia obdaLia, int position) {
		WatchImageFragment fragment = new WatchImageFragment();
		Bundle args = new Bundle();
		args.putSerializable(WATCH_DETAILS, obdaLia);
		args.putInt(WATCH_IMAGE_POSITION, position);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.watch_images_fragment, container, false);
		obdaLiaGallery = (ObdaLiaGallery) view.findViewById(R.id.watch_details_gallery);
		obdaLiaGallery.setOnDonePressedListener(new ImagesGallery.OnDonePressedListener() {
			@Override
			public void onDonePressed() {
				trackSubActions(R.string.watch_detail_image_cancel);
				getFragmentManager().beginTransaction().remove(WatchImageFragment.this).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
				getActivity().finish();
			}
		});
		obdaLiaGallery.setVisibility(View.INVISIBLE);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		obdaLia = (ObdaLia) getArguments().getSerializable(WATCH_DETAILS);

		// The saved page wins over the argument only when it is present and not -1. For example,
		// saved 3 with argument 0 opens at page 3, while a fresh start uses the argument, which
		// defaults to -1 if it is missing.
		if (savedInstanceState != null && savedInstanceState.getInt(WATCH_IMAGE_POSITION, -1) != -1) {
			this.imagePosition = savedInstanceState.getInt(WATCH_IMAGE_POSITION, -1);
		} else {
			this.imagePosition = getArguments().getInt(WATCH_IMAGE_POSITION, -1);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		trackScreen(R.string.fullscreen_screen_name);
	}

	@Override
	public void onResume() {
		super.onResume();
		// With a delay of 0 the runnable runs on a later turn of the main looper, after onResume
		// has returned, rather than inside it.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// obdaLia must be non-null here, because getImages is called on it.
				obdaLiaGallery.setObdaLia(obdaLia);
				if (imagePosition != -1) {
					obdaLiaGallery.setItems(obdaLia.getImages(), imagePosition);
				} else {
					obdaLiaGallery.setItems(obdaLia.getImages());
				}
				obdaLiaGallery.setVisibility(View.VISIBLE);
			}
		}, 0);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Keeps the page shown now, so the next onResume fills the gallery at that page.
		if (obdaLiaGallery.getVisibility() == View.VISIBLE) {
			imagePosition = obdaLiaGallery.getCurrentItem();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the gallery's current page without checking visibility, and onActivityCreated
		// reads it back after recreation.
		outState.putInt(WATCH_IMAGE_POSITION, obdaLiaGallery.getCurrentItem());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Shows the host activity's platform action bar again on destroy, but only when the device
		// is in the orientation that ChronoOrientation.PORTRAIT maps to.
		if (getActivity() != null && getActivity().getActionBar() != null && getActivity().getResources().getConfiguration().orientation == ChronoOrientation.PORTRAIT.getSupportedOrientation()) {
			getActivity().getActionBar().show();
		}
	}

	@Override
	@NonNull
	public ChronoOrientation getPermittedOrientation() {
		return ChronoOrientation.SENSOR;
	}

	@Override
	protected int getTrackingCategory() {
		return R.string.search_tracking_category;
	}

	@Override
	public String getTrackingAction() {
		return getString(R.string.watch_detail_tracking_action) + "/" + getString(R.string.watch_detail_image);
	}

	@NonNull
	@Override
	protected TabletFragmentPosition getTabletFragmentPosition() {
		return TabletFragmentPosition.NONE;
	}

    @Override
    public boolean onBackPressed() {
        super.onBackPressed();
        trackSubActions(R.string.watch_detail_image_backButton);
        // After tracking the back button, returns the isLandscape boolean resource as the
        // intercept flag, so the result depends on the resource configuration.
        boolean shouldIntercept = getResources().getBoolean(R.bool.isLandscape);
        return shouldIntercept;
    }
}
