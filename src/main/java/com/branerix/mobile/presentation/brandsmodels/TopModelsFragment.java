/*
 * Shows the top models as a ranked list fed by a loader on the parent fragment's LoaderManager.
 * Tapping a model records the scroll position, tracks an event with the model's id and starts a
 * model search. The scroll position is saved and restored with the instance state and applied
 * again after the data loads.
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
import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.List;

/**
 * The fragment displays the top models.
 */
public class TopModelsFragment extends HandledFragment<BaseFragmentHandler> {

  private static final Logger LOGGER = LoggerFactory.getInstance(TopModelsFragment.class);
  private static final String SELECTED_ITEM = "selectedItem";
  private ListView listView;
  /**
   * -1 means there is no position to restore; any other value is the index of the top visible row.
   */
  private int selectedItem = -1;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      selectedItem = savedInstanceState.getInt(SELECTED_ITEM);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    listView = (ListView) inflater.inflate(R.layout.tops_fragment, null);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final TopModels.Model item = (TopModels.Model) parent.getAdapter().getItem(position);

        // Stores the top visible row rather than the tapped one, so the list comes back at the
        // same scroll offset.
        selectedItem = listView.getFirstVisiblePosition();
        // The event is tracked before the search starts and is tagged with the model's id.
        trackEvent(R.string.top_models_tracking_action, R.string.top_models_model, item.getId());
        chronoSearch.searchForModel(item, fragmentHandler);
      }
    });

    // Registered in onCreateView, keyed by the top-models loader id; an existing loader with that
    // id is reused, not restarted.
    getParentFragment().getLoaderManager().initLoader(
        ChronoLoaders.TOP_MODELS_LOADER.getLoaderId(),
        null,
        new TopModelsCallback(getActivity())
    );

    return listView;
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

  /** Loads the top models. */
  private class TopModelsCallback extends BaseLoaderCallbacks<List<TopModels.Model>> {

    protected TopModelsCallback(FragmentActivity activity) {
      super(activity);
    }

    @Override
    public Loader<List<TopModels.Model>> onCreateLoader(int id, Bundle args) {
      super.onCreateLoader(id, args);
      return new TopModelsLoader(TopModelsFragment.this.getActivity());
    }

    @Override
    protected void onLoadFinished(Loader<List<TopModels.Model>> loader, List<TopModels.Model> modelList, ChronoError error) {
      // Only null is skipped: an empty list still gets an adapter and shows no rows.
      if (modelList != null) {
        final TopModelsAdapter adapter = new TopModelsAdapter(TopModelsFragment.this.getActivity(), modelList);
        listView.setAdapter(adapter);

        // Applies the saved top row once the adapter is set, since the list has no rows before
        // that.
        if (selectedItem != -1) {
          listView.setSelection(selectedItem);
        }
      }
    }
  }
}
