package com.branerix.mobile.presentation.search;

import com.branerix.mobile.model.SearchResult;

/**
 * This listener should be used to perform some action just after search started and search finished.
 */
interface SearchSuccess {
  /**
   * Called with every non-null loaded result.
   */
  public void onSearchSuccess(SearchResult result);

  /**
   * Called when a loader has been created, before it loads.
   */
  public void onSearchStarted();
}
