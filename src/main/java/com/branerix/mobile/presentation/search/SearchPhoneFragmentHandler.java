/*
 * Phone container that puts a single SearchFragment on its back stack and records the search
 * screen on start. Before its own teardown it marks that fragment as about to be removed, so the
 * fragment leaves the options menu off on phones.
 */
package com.branerix.mobile.presentation.search;

import android.os.Bundle;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.BasePhoneFragmentHandler;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

public class SearchPhoneFragmentHandler extends BasePhoneFragmentHandler {
	private static final Logger LOGGER = LoggerFactory.getInstance(SearchPhoneFragmentHandler.class);

	@Override
	public void onStart() {
		super.onStart();
		LOGGER.d("onStart");
		trackScreen(getTrackingCategory());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LOGGER.d("onActivityCreated");

		// Looks up the fragment by its simple class name, so a repeated onActivityCreated does not
		// add a second copy.
		if (fragmentManager.findFragmentByTag(SearchFragment.class.getSimpleName()) == null) {
			addFragmentsToBackStack(new SearchFragment());
		}
	}

	@Override
	public void onDestroy() {
		SearchFragment fragment = (SearchFragment) fragmentManager.findFragmentByTag(SearchFragment.class.getSimpleName());
		if (fragment != null) {
			// The flag is set before super.onDestroy, while the fragment is still found by its
			// tag.
			fragment.willBeRemoved(true);
		}
		super.onDestroy();
	}

	@Override
	protected int getTrackingCategory() {
		return R.string.search_tracking_category;
	}

}
