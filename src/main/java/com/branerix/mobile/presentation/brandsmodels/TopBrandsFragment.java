/*
 * Shows the top manufacturers in a plain list and adds a trailing all-brands row after them. The
 * data comes from a loader registered with the parent fragment's LoaderManager. Tapping a brand
 * starts a manufacturer search, while tapping the trailing row broadcasts REQUEST_CODE to the
 * fragment handler instead. The list's first visible position at the time of a tap is kept in
 * selectedItem, saved and restored with the instance state, and applied again once the data
 * arrives.
 */
package com.branerix.mobile.presentation.brandsmodels;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.service.ResourcesService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment displays the top brands.
 */
public class TopBrandsFragment extends HandledFragment<BaseFragmentHandler> {

  private static final Logger LOGGER = LoggerFactory.getInstance(TopModelsFragment.class);
  private static final String SELECTED_ITEM = "selectedItem";
  /**
   * Request code broadcast through the fragment handler when the all-brands row is tapped.
   */
  public static final int REQUEST_CODE = 4000;
  private ListView listView;
  /**
   * -1 means there is no position to restore; any other value is the index of the top visible row
   * to scroll back to.
   */
  private int selectedItem = -1;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // Restores the scroll position saved in onSaveInstanceState; it is applied only after the
      // loader delivers data.
      selectedItem = savedInstanceState.getInt(SELECTED_ITEM);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    listView = (ListView) inflater.inflate(R.layout.tops_fragment, null);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final Manufacturers.Manufacturer item = (Manufacturers.Manufacturer) parent.getAdapter().getItem(position);

        // The last adapter position is the all-brands row appended in onLoadFinished, so a list of
        // 5 brands shows 6 rows and position 5 broadcasts.
        if ((position == parent.getAdapter().getCount() - 1) && fragmentHandler != null) {
          fragmentHandler.broadcast(REQUEST_CODE, null);
        } else {
          // Stores the top visible row rather than the tapped one, so returning to this screen
          // restores the same scroll position.
          selectedItem = listView.getFirstVisiblePosition();
          chronoSearch.searchForManufacturer(item, fragmentHandler);
        }
      }
    });

    return listView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // initLoader reuses an existing loader with this id if the parent's LoaderManager already
    // holds one, so the results outlive a recreation of this fragment.
    getParentFragment().getLoaderManager().initLoader(
        ChronoLoaders.TOP_BRANDS_LOADER.getLoaderId(),
        null,
        new TopBrandsCallback(getActivity())
    );
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(SELECTED_ITEM, selectedItem);
  }

  @Override
  protected int getTrackingCategory() {
    return R.string.search_tracking_category;
  }

  @Override
  public String getTrackingAction() {
    return getString(R.string.top_models_tracking_action);
  }

  @Override
  public String getTitle() {
    return super.getTitle();
  }

  @NonNull
  @Override
  protected TabletFragmentPosition getTabletFragmentPosition() {
    return TabletFragmentPosition.NONE;
  }

  /**
   * Loads the top manufacturers.
   */
  private class TopBrandsCallback extends BaseLoaderCallbacks<List<Manufacturers.Manufacturer>> {

    protected TopBrandsCallback(FragmentActivity activity) {
      super(activity);
    }

    @Override
    public Loader<List<Manufacturers.Manufacturer>> onCreateLoader(int id, Bundle args) {
      super.onCreateLoader(id, args);
      return new TopBrandsLoader(TopBrandsFragment.this.getActivity());
    }

    @Override
    protected void onLoadFinished(Loader<List<Manufacturers.Manufacturer>> loader, List<Manufacturers.Manufacturer> topBrands, ChronoError error) {
      // A null or empty result leaves the list without an adapter, and the error argument is not
      // checked.
      if (topBrands != null && !topBrands.isEmpty()) {
        // Copies into a new list so that the extra row is not added to the list the loader
        // returned.
        ArrayList<Manufacturers.Manufacturer> items = new ArrayList<Manufacturers.Manufacturer>();
        items.addAll(topBrands);

        final ResourcesService resourcesService = ServiceFactory.getInstance().getResourcesService();
        // A synthetic entry that carries only a localized name; it must stay last to match the
        // position check in the click listener.
        final Manufacturers.Manufacturer allBrands = new Manufacturers.Manufacturer();
        allBrands.setName(resourcesService.getStringForKey("all.manufacturer"));
        items.add(allBrands);

        TopBrandsAdapter adapter = new TopBrandsAdapter(TopBrandsFragment.this.getActivity(), items);
        listView.setAdapter(adapter);
        // Scrolls back to the top row stored before the last tap or restored from saved state.
        if (selectedItem != -1) {
          listView.setSelection(selectedItem);
        }
      }

    }
  }
}
