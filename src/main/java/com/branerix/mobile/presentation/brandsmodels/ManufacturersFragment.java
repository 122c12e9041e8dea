/*
 * Loads the manufacturer list through a loader registered with the parent fragment's loader
 * manager and shows it in an ExpandableListView, with every group expanded and group clicks
 * consumed. When the load finishes, the top brands are fetched synchronously from the service. The
 * result is rebuilt as an ordered map: an All Brands group, a most-popular group, then the
 * alphabetic groups. A child click either starts a search or pushes a ManufacturerModelsFragment.
 * The clicked group and child positions are kept and saved so the selection can be restored
 * whenever the adapter is set again.
 */
package com.branerix.mobile.presentation.brandsmodels;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;
import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.service.ManufacturersService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment responsible for handling the list of manufacturers.
 */
public class ManufacturersFragment extends HandledFragment<BaseFragmentHandler> {

    private static final Logger LOGGER = LoggerFactory.getInstance(ManufacturersFragment.class);

    /**
     * Bundle keys for the selection and the watch total kept in saved instance state.
     */
    private static final String GROUP_POSITION = "groupPosition";
    private static final String CHILD_POSITION = "childPosition";
    private static final String TOTAL_WATCHES = "totalWatches";
    /**
     * Used as the total number of the synthetic All Brands entry. A clicked child whose total
     * equals this string starts a search over all watches instead of a single manufacturer.
     */
    private static final String ALL_BRANDS_TOTAL_NUMBER = "allBrandsTotalNumber";

    /**
     * -1 means no selection. Both positions must be set for setAdapter to restore the selection.
     */
    private int selectedGroupPosition = -1;
    private int selectedChildPosition = -1;
    /**
     * Watch total written into the All Brands entry. It is saved and restored here, but
     * processManufacturers rereads it from the application on every load.
     */
    private int watchesNumber = 0;
    private ExpandableListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOGGER.d("onCreate");

        // Without saved state the fields keep their defaults: -1, -1 and 0.
        if (savedInstanceState != null) {
            selectedGroupPosition = savedInstanceState.getInt(GROUP_POSITION);
            selectedChildPosition = savedInstanceState.getInt(CHILD_POSITION);
            watchesNumber = savedInstanceState.getInt(TOTAL_WATCHES);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LOGGER.d("onCreateView");

        View view = inflater.inflate(R.layout.expandable_list_fragment, container, false);
        listView = (ExpandableListView) view.findViewById(R.id.manufacturers_list);
        listView.setFastScrollEnabled(true);
        listView.setScrollingCacheEnabled(true);
        listView.setFastScrollAlwaysVisible(true);
        // Registered with the parent's loader manager under a fixed id. initLoader reuses an
        // existing loader with that id when this page is recreated, instead of starting a new one,
        // and the new callback receives its result.
        getParentFragment().getLoaderManager().initLoader(
                ChronoLoaders.MANUFACTURERS_LOADER.getLoaderId(), null,
                new ManufacturersCallback(getActivity()));

        return view;
    }

    private void setAdapter(Map<String, List<Manufacturers.Manufacturer>> sortedManufacturers) {
        // A fresh adapter is built on every load from the ordered group map.
        NameNumberListAdapter<Manufacturers.Manufacturer> adapter = new NameNumberListAdapter<>(getActivity(), listView,
                sortedManufacturers);
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition,
                                        int childPosition, long id) {
                Manufacturers.Manufacturer selectedModel = (Manufacturers.Manufacturer) expandableListView
                        .getExpandableListAdapter().getChild(groupPosition, childPosition);

                // The positions are recorded before the null check, so a click on an empty child
                // still becomes the remembered selection.
                selectedGroupPosition = groupPosition;
                selectedChildPosition = childPosition;

                // A null child consumes the click without tracking or navigation.
                if (selectedModel == null) return true;

                trackEvent(R.string.manufacturers_tracking_action,
                        R.string.manufacturers_tracking, selectedModel.getName());

                LOGGER.d("onChildClick " + selectedModel.getWatchesWithModelsNumber());

                // Manufacturers with a null or zero models count go straight to a search, and the
                // rest open their model list. Example: a value of "12" pushes a
                // ManufacturerModelsFragment, while "0" runs a manufacturer search.
                if (selectedModel.getWatchesWithModelsNumber() == null ||
                        Integer.parseInt(selectedModel.getWatchesWithModelsNumber()) == 0) {
                    // Matches the synthetic All Brands entry built in processManufacturers.
                    if (selectedModel.getTotalNumber().equals(ALL_BRANDS_TOTAL_NUMBER)) {
                        chronoSearch.searchForAllWatches(fragmentHandler);
                    } else {
                        chronoSearch.searchForManufacturer(selectedModel, fragmentHandler);
                    }
                } else {
                    ManufacturerModelsFragment fragment =
                            ManufacturerModelsFragment.getInstance(selectedModel);
                    replaceFragmentAddingToBackStack(fragment);
                }

                return true;
            }
        });

        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes group clicks, so the user cannot collapse the groups
                // that setAdapter expands.
                return true;
            }
        });

        // Open all groups by default.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }

        // If an item was previously selected, we select it again.
        if (selectedChildPosition != -1 && selectedGroupPosition != -1) {
            // The true argument also expands the group holding the child before selecting it.
            listView.setSelectedChild(selectedGroupPosition, selectedChildPosition, true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LOGGER.d("onSaveInstanceState");
        // Saves the current selection and watch total so onCreate can restore them.
        outState.putInt(GROUP_POSITION, selectedGroupPosition);
        outState.putInt(CHILD_POSITION, selectedChildPosition);
        outState.putInt(TOTAL_WATCHES, watchesNumber);
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.search_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        // Always reports the manufacturers action. The pager fragment reads it for this page.
        return getString(R.string.manufacturers_tracking_action);
    }

    @Override
    public String getTitle() {
        return super.getTitle();
    }

    @Override
    @NonNull
    protected TabletFragmentPosition getTabletFragmentPosition() {
        // NONE, unlike the pager fragment's LEFT.
        return TabletFragmentPosition.NONE;
    }

    /**
     * Builds the manufacturers loader and, when its result arrives, combines it with the top
     * brands before handing it to the list.
     */
    private class ManufacturersCallback extends BaseLoaderCallbacks<Manufacturers> {

        protected ManufacturersCallback(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public Loader<Manufacturers> onCreateLoader(int id, Bundle args) {
            super.onCreateLoader(id, args);
            // Each creation returns a new ManufacturersLoader bound to the current activity.
            return new ManufacturersLoader(ManufacturersFragment.this.getActivity());
        }

        @Override
        protected void onLoadFinished(Loader<Manufacturers> loader,
                                      Manufacturers object, ChronoError error) {
            // Null or empty data, including a failed load, leaves the list without an adapter. The
            // error argument is not shown here.
            if (object == null || object.getManufacturers() == null ||
                    object.getManufacturers().isEmpty()) {
                // We don't show anything if there is no information.
                return;
            }

            // Top Brands and All brands values.
            ManufacturersService manufacturersService = ServiceFactory.getInstance().getManufacturesService();
            Manufacturers topBrands;

            try {
                // Top brands are fetched synchronously inside this callback. A ServiceException is
                // only logged, and the list is then not populated at all.
                topBrands = manufacturersService.getTopBrands();
                List<Manufacturers.Manufacturer> topBrandsManufacturers = topBrands.getManufacturers();
                processManufacturers(object, topBrandsManufacturers);
            } catch (ServiceException exception) {
                LOGGER.e("Unable to retrieve top brands list", exception);
            }
        }
    }

    private void processManufacturers(Manufacturers object,
                                      List<Manufacturers.Manufacturer> topBrandsManufacturers) {
        // Adds an artificial 'All Brands' entry above the most popular and alphabetic groups.
        watchesNumber = ChronoApplication.getInstance().getTotalWatches();
        // Alphabetic groups produced by the model, keyed by group header.
        Map<String, List<Manufacturers.Manufacturer>> sortedManufacturers =
                object.generateListOfAlphabeticManufacturers();
        // A LinkedHashMap keeps insertion order, so All Brands and most popular come first. An
        // alphabetic key equal to either of them would replace that group's list but keep its
        // position.
        Map<String, List<Manufacturers.Manufacturer>> resultManufacturers = new LinkedHashMap<>();
        Manufacturers.Manufacturer allBrands = new Manufacturers.Manufacturer();
        allBrands.setName(resourcesService.getStringForKey("all.manufacturer"));
        allBrands.setTotalNumber(ALL_BRANDS_TOTAL_NUMBER);
        // The All Brands entry carries the application-wide watch total as its wrist watch number.
        allBrands.setWristWatchNumber(Integer.toString(watchesNumber));

        // The group header and the single entry's name use the same string.
        resultManufacturers.put(resourcesService.getStringForKey("all.manufacturer"),
                Arrays.asList(allBrands));
        resultManufacturers.put(resourcesService.getStringForKey("global.mostPopular"),
                topBrandsManufacturers);

        resultManufacturers.putAll(sortedManufacturers);
        setAdapter(resultManufacturers);
    }

}
