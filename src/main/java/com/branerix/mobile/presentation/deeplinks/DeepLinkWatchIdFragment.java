/*
 * Shows a single watch as a one-row list. Between onResume and onPause it is registered with its
 * fragment handler as a subscriber for message code 123523. When onMessage is called, it reads the
 * Watch parcelable stored under "watchExtra" and binds it to the ListView through a
 * SearchResultListAdapter.
 */
package com.branerix.mobile.presentation.deeplinks;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Watch;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.search.SearchResultListAdapter;

import java.util.Arrays;

public class DeepLinkWatchIdFragment extends HandledFragment<BaseFragmentHandler> {

	private ListView listView;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The layout root must be a ListView, or the cast throws ClassCastException. Inflating
		// with a null parent means layout parameters from a parent are not applied.
		this.listView = (ListView)inflater.inflate(R.layout.simple_list_view, null);
		return this.listView;
	}

	@Override
	public void onResume(){
		super.onResume();
		// Registration pairs with unregistration in onPause under the same code; both are skipped
		// while no handler is attached.
		if(fragmentHandler != null){
			fragmentHandler.registerSubscriber(123523, this);
		}
	}

	@Override
	public void onPause(){
		super.onPause();
		if(fragmentHandler != null){
			fragmentHandler.unregisterSubscriber(123523, this);
		}
	}

	@NonNull
	@Override
	protected TabletFragmentPosition getTabletFragmentPosition() {
		return TabletFragmentPosition.LEFT;
	}

	@Override
	protected int getTrackingCategory() {
		// Returns 0 and a null action, so this fragment supplies no tracking category or action.
		return 0;
	}

	@Override
	public String getTrackingAction() {
		return null;
	}

	@Override
	protected void onMessage(int what, Bundle data) {
		// The what code is not checked, so any message delivered here is treated as carrying a
		// watch.
		Watch watch = data.getParcelable("watchExtra");
		SearchResultListAdapter searchResultListAdapter = new SearchResultListAdapter(getActivity(), this, Arrays.asList(watch), true);
		this.listView.setAdapter(searchResultListAdapter);
		// Selecting position 0 scrolls the list back to its only row after each rebind.
		this.listView.setSelection(0);
	}
}
