package com.branerix.mobile.presentation.search;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import com.branerix.mobile.R;

/**
 * A MenuItemHandler managing the search menu item for tablet devices.<br>
 * Tracking of user behaviour (clicking search and close button) is supported by implementing an
 * {@link OnSearchItemClickListener} and setting it via
 * {@link TabletSearchMenuItemHandler#setSearchItemClickListener(OnSearchItemClickListener)}.
 * 
 */
public class TabletSearchMenuItemHandler {

  /**
   * Set by the search click and close listeners. closeActionView acts only while this is true.
   */
  private boolean searchViewExpanded;

  private final MenuItem searchMenuItem;

  private OnSearchItemClickListener searchItemClickListener;

  /**
   * Tablet Search Menu Item handler
   * 
   * @param activity
   *          Parent activity hosting the search menu item
   * @param searchMenuItem
   *          Search menu item
   */
  public TabletSearchMenuItemHandler(final FragmentActivity activity, MenuItem searchMenuItem) {
    this.searchMenuItem = searchMenuItem;
    initializeSearch(activity);
  }

  /**
   * Configures the search view and its listeners. For convenience also the search icon
   * is configured.
   * 
   * @param context
   *          Parent activity hosting the search menu item
   */
  private void initializeSearch(final FragmentActivity context) {
    // With a null menu item nothing is configured and none of the listeners ever fire.
    if (this.searchMenuItem != null) {
      SearchView searchView = (SearchView) this.searchMenuItem.getActionView();

      ChronoSearchViewManager.ChronoSearchViewListener searchViewListener = new ChronoSearchViewManager.ChronoSearchViewListener() {
        @Override
        public void onQueryTextSubmit(String query) {
          // The current activity's intent is reused with the query added and started again, so the
          // same activity receives the search. The view is then collapsed.
          Intent intent = context.getIntent();
          intent.putExtra("searchQueryExtra", query);
          context.startActivity(intent);
          closeActionView();
        }

        @Override
        public void onSuggestionClick(String query) {
        }

        @Override
        public void onRecentSearchClick(String query) {
        }

      };

      // The search view starts as an icon until the user clicks it.
      searchView.setIconifiedByDefault(true);
      searchView.setOnCloseListener(new SearchView.OnCloseListener() {
        @Override
        public boolean onClose() {
          // Cleared before notifying, so a later closeActionView does nothing.
          searchViewExpanded = false;
          if (searchItemClickListener != null) {
            searchItemClickListener.onSearchViewClosed();
          }
          // Returning false lets SearchView carry out its default close handling.
          return false;
        }
      });
      searchView.setOnSearchClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          searchViewExpanded = true;
          if (searchItemClickListener != null) {
            searchItemClickListener.onSearchViewClicked();
          }
        }
      });

      ChronoSearchViewManager searchViewManager = new ChronoSearchViewManager(context,
          searchViewListener);
      searchViewManager.setupSearchView(searchView);

      // override default icon for showing search view
      View searchBtn = searchViewManager.getSearchButton();
      if (searchBtn != null && searchBtn instanceof ImageView) {
        ((ImageView) searchBtn).setImageResource(R.drawable.ic_action_search);
      }
    }
  }

  /**
   * Closes the searchview action view and informs registered listeners about this. If the action
   * view is not expanded, nothing happens.
   */
  private void closeActionView() {
    if (searchViewExpanded) {
      // Cleared first, so repeated calls are no-ops. The listener is informed here directly after
      // collapsing.
      searchViewExpanded = false;
      if (this.searchMenuItem != null) {
        SearchView searchView = (SearchView) this.searchMenuItem.getActionView();
        searchView.onActionViewCollapsed();
        if (searchItemClickListener != null) {
          searchItemClickListener.onSearchViewClosed();
        }
      }
    }
  }

  /**
   * @param searchItemClickListener
   *          Listener for tracking the user behaviour while searching.
   */
  public void setSearchItemClickListener(OnSearchItemClickListener searchItemClickListener) {
    this.searchItemClickListener = searchItemClickListener;
  }

  /**
   * @return <code>True</code>, when the search view action view is expanded (e.g. user is typing a
   *         search term). <code>False</code>, when the search view action view is not expanded
   */
  public boolean isSearchActionViewExpanded() {
    return searchViewExpanded;
  }

  /**
   * Collapses the current search view action view. If it is already collapsed, nothing happens.
   */
  public void collapseSearchActionView() {
    // Does nothing when the view is already collapsed.
    closeActionView();
  }

  /**
   * Search item click listener
   * 
   */
  public interface OnSearchItemClickListener {
    /**
     * Called, when search view is clicked by the user.
     */
    void onSearchViewClicked();

    /**
     * Called, when search view is closed.
     */
    void onSearchViewClosed();
  }
}
