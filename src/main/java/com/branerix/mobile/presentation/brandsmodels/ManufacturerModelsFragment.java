/*
 * Shows one manufacturer's models as an always-expanded, alphabetically grouped list and starts a
 * search when an entry is picked. The manufacturer arrives as a parcelable argument.
 * onActivityCreated starts a loader that fetches the models in the background, and its callback
 * builds a sorted map with an extra all-models entry and binds it to the list. The clicked group
 * and child positions are kept across recreation so the selection can be restored once the adapter
 * is set. Clicking the all-models entry searches the whole manufacturer; any other entry searches
 * that model.
 */
package com.branerix.mobile.presentation.brandsmodels;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ManufacturerModelsFragment extends HandledFragment<ManufacturersModelsFragmentHandler> {

    private static final String MANUFACTURER_EXTRA = "manufacturerExtra";

    private static final Logger LOGGER = LoggerFactory.getInstance(ManufacturerModelsFragment.class);

    private ExpandableListView listView;
    private Manufacturers.Manufacturer manufacturer;
    /**
     * -1 means nothing is selected yet; both positions are saved in onSaveInstanceState and
     * reapplied in setListAdapter only when both are set.
     */
    private int selectedGroupPosition = -1;
    private int selectedChildPosition = -1;
    /**
     * Sentinel written into the product-count field of the synthetic all-models entry, so the
     * click handler can tell it apart from real models.
     */
    private static final String ALL_MODELS_NUMBERS = "allModels";
    private static final String GROUP_POSITION = "groupPosition";
    private static final String CHILD_POSITION = "childPosition";

    /**
     * Only entry point that sets the argument; getTitle and processModels read the manufacturer,
     * so a fragment built another way has it null.
     */
    public static ManufacturerModelsFragment getInstance(final Manufacturers.Manufacturer manufacturer) {
        final ManufacturerModelsFragment fragment = new ManufacturerModelsFragment();
        final Bundle arguments = new Bundle();
        arguments.putParcelable(MANUFACTURER_EXTRA, manufacturer);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOGGER.d("onCreate");
        if (getArguments() != null) {
            manufacturer = getArguments().getParcelable(MANUFACTURER_EXTRA);
        }
        // Both positions are always written together in onSaveInstanceState, so a restored state
        // carries both.
        if (savedInstanceState != null) {
            selectedGroupPosition = savedInstanceState.getInt(GROUP_POSITION);
            selectedChildPosition = savedInstanceState.getInt(CHILD_POSITION);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(GROUP_POSITION, selectedGroupPosition);
        outState.putInt(CHILD_POSITION, selectedChildPosition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LOGGER.d("onCreateView");
        listView = (ExpandableListView) inflater.inflate(R.layout.expandable_list_fragment, container, false);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(final ExpandableListView parent, final View v, final int groupPosition, final int childPosition, final long id) {
                final TopModels.Model model = (TopModels.Model) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
                // Recorded before searching so that a later recreation can reselect the same row.
                selectedGroupPosition = groupPosition;
                selectedChildPosition = childPosition;
                LOGGER.d("onChildClick " + model.getId());
                trackEvent(R.string.manufacturers_models_tracking_action, R.string.manufacturers_models_model,
                        model.getName());
                // Example: the entry built in processModels carries "allModels", so it searches by
                // manufacturer; a real model row searches by its own model.
                if (model.getWatchesWithProductsNumber().equals(ALL_MODELS_NUMBERS))
                    chronoSearch.searchForManufacturer(manufacturer, fragmentHandler);
                else
                    chronoSearch.searchForModel(model, fragmentHandler);
                // Returning true marks the click as handled.
                return true;
            }
        });
        // Consume group clicks so the groups cannot be collapsed
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(final ExpandableListView parent, final View v, final int groupPosition, final long id) {
                return true;
            }
        });
        listView.setFastScrollEnabled(true);
        listView.setScrollingCacheEnabled(true);
        listView.setFastScrollAlwaysVisible(true);
        return listView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LOGGER.d("onActivityCreated");
        // initLoader reuses an existing loader with this id, so after a configuration change the
        // last result is delivered again instead of fetching anew.
        getLoaderManager().initLoader(ChronoLoaders.MANUFACTURERS_MODELS_LOADER.getLoaderId(), null,
                new ModelsCallback(getActivity()));
    }

    /**
     * An empty model list leaves the list view without an adapter, so nothing is shown.
     */
    private void processModels(final TopModels models) {
        if (!models.getModels().isEmpty()) {
            // TreeMap orders groups by their String keys, so the all-models group lands wherever
            // its localized title sorts among the letter groups, not necessarily first.
            final Map<String, List<TopModels.Model>> namedNumbersMap = new TreeMap<>();
            final TopModels.Model allModels = new TopModels.Model();
            allModels.setName(resourcesService.getStringForKey("all.models"));
            allModels.setManufacturerName(manufacturer.getName());
            allModels.setManufacturerId(manufacturer.getId());
            allModels.setWatchesWithProductsNumber(ALL_MODELS_NUMBERS);
            namedNumbersMap.put(resourcesService.getStringForKey("all.models"), Arrays.asList(allModels));
            namedNumbersMap.putAll(models.generateAlphabeticalModels());
            setListAdapter(namedNumbersMap);
        }
    }

    /**
     * Groups are expanded before the saved child is selected; because the group click handler
     * consumes clicks, they then stay open.
     */
    private void setListAdapter(final Map<String, List<TopModels.Model>> alphabeticallyOrderedModels) {
        final ExpandableListAdapter manufacturerModelsListAdapter = new NameNumberListAdapter<>(getActivity(), listView,
                alphabeticallyOrderedModels);
        listView.setAdapter(manufacturerModelsListAdapter);
        for (int i = 0; i < manufacturerModelsListAdapter.getGroupCount(); i++)
            listView.expandGroup(i);
        // Example: with group 2 and child 5 restored, row 5 of group 2 is selected and scrolled
        // to; with -1 in either position, nothing is selected.
        if (selectedChildPosition != -1 && selectedGroupPosition != -1)
            listView.setSelectedChild(selectedGroupPosition, selectedChildPosition, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        LOGGER.d("onStart");
        trackScreen(R.string.manufacturer_models_screen_name);
    }

    @Override
    public void onResume() {
        super.onResume();
        LOGGER.d("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LOGGER.d("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        LOGGER.d("onStop");
    }

    @Override
    public boolean onBackPressed() {
        // The back tap is tracked before the base class decides whether it is consumed.
        trackEvent(R.string.manufacturers_models_tracking_action, R.string.manufacturers_models_back);
        return super.onBackPressed();
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.search_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        return getString(R.string.manufacturers_tracking_action);
    }

    @Override
    public String getTitle() {
        return manufacturer.getName();
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        // Shown in the left pane on tablets.
        return TabletFragmentPosition.LEFT;
    }

    /**
     * Loader callbacks tied to this fragment instance: the loader is built with this fragment's
     * manufacturer, and results go to processModels.
     */
    private class ModelsCallback extends BaseLoaderCallbacks<TopModels> {

        protected ModelsCallback(final FragmentActivity activity) {
            super(activity);
        }

        @Override
        public Loader<TopModels> onCreateLoader(final int id, final Bundle args) {
            super.onCreateLoader(id, args);
            return new ManufacturerModelsLoader(ManufacturerModelsFragment.this.getActivity(), manufacturer);
        }

        @Override
        protected void onLoadFinished(final Loader<TopModels> loader, final TopModels topModels, final ChronoError error) {
            // A null result leaves the list as it is; the error argument is not used here.
            if (topModels != null)
                processModels(topModels);
        }
    }
}
