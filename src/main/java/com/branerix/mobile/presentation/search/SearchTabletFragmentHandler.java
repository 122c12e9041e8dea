package com.branerix.mobile.presentation.search;

import android.os.Bundle;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.BaseTabletFragmentHandler;

import java.io.Serializable;

/**
 * Fragment Handler for tablets to show separate search results.<br>
 * To create this fragment handler just go: <blockquote>
 * 
 * 
 * <pre>
 * <code>BaseFragmentHandler searchTabletFragmentHandler = SearchTabletFragmentHandler.newInstance("searchText");
 * </code>
 * </pre>
 * 
 * 
 * </blockquote>
 * 
 */
public class SearchTabletFragmentHandler extends BaseTabletFragmentHandler {

  /**
   * Same string as the intent extra key used by TabletSearchMenuItemHandler.
   */
  private static final String SEARCH_QUERY_EXTRA = "searchQueryExtra";

  /**
   * The extra is kept in the fragment arguments, so it is available again when the fragment is
   * recreated.
   */
  public static BaseFragmentHandler newInstance(Serializable searchExtra) {
    BaseFragmentHandler fragmentHandler = new SearchTabletFragmentHandler();

    Bundle arguments = new Bundle();
    arguments.putSerializable(SEARCH_QUERY_EXTRA, searchExtra);
    fragmentHandler.setArguments(arguments);

    return fragmentHandler;
  }

  @Override
  protected int getTrackingCategory() {
    return R.string.search_tracking_category;
  }

  @Override
  public void onActivityCreated(Bundle state) {
    super.onActivityCreated(state);

    // Without arguments no search fragment is added.
    Bundle arguments = getArguments();
    if (arguments != null) {
      Serializable searchExtra = arguments.getSerializable(SEARCH_QUERY_EXTRA);
      processSearchExtra(searchExtra);
    }
  }

  /**
   * Processes the incoming search extra. A String is taken as the query the user is looking for.
   * 
   * @param serializable
   *          Extra as a serializable.
   */
  private void processSearchExtra(Serializable serializable) {
    SearchResultFragment searchResultFragment = null;

    // Any extra that is not a String, including null, leaves the fragment null when it is passed
    // to addFragments.
    if (serializable instanceof String) {
      searchResultFragment = SearchResultFragment.newInstance((String) serializable);
    }

    addFragments(searchResultFragment);
  }
}
