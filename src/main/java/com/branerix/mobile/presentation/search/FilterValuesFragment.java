/*
 * Shows the values of one filter group as a multi-select list with letter headers, and reports an
 * edited selection through a callback. The group comes in serialized in the arguments.
 * onActivityCreated builds a working FilterGroup from it and records each filter's starting
 * selection in initialStates, which cancel restores and apply compares against. onStart builds the
 * adapter over that group's filter list, so item clicks write selection straight into those Filter
 * objects. refreshListView then mirrors them into the list's checked positions. Apply sends the
 * group only when some selection differs from its start, reset clears everything, and cancel or
 * back restores the start.
 */
package com.branerix.mobile.presentation.search;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Filter;
import com.branerix.mobile.model.FilterGroup;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.ChronoOrientation;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class FilterValuesFragment extends HandledFragment<BaseFragmentHandler> implements View.OnClickListener {
    public static final String FILTER_GROUP = "filterGroup";
    public static final int REQUEST_CODE = 1000;
    /**
     * Maps filter group names to analytics screen names; a group whose name is not a key is not
     * tracked as a screen.
     */
    private static final Map<String, Integer> screenTrackingMap;
    private static final Logger LOGGER;

    static {
        screenTrackingMap = new HashMap<String, Integer>();
        screenTrackingMap.put("manufacturerId", R.string.filter_manufacturer_screen_name);
        screenTrackingMap.put("model", R.string.filter_model_screen_name);
        screenTrackingMap.put("referenceNumber", R.string.filter_reference_number_screen_name);
        screenTrackingMap.put("watchCategory", R.string.filter_watch_category_screen_name);
        screenTrackingMap.put("gender", R.string.filter_gender_screen_name);
        screenTrackingMap.put("usedOrNew", R.string.filter_used_or_new_screen_name);
        screenTrackingMap.put("condition", R.string.filter_condition_screen_name);
        screenTrackingMap.put("yearBought", R.string.filter_year_bought_screen_name);
        screenTrackingMap.put("specials", R.string.filter_specials_screen_name);
        screenTrackingMap.put("country", R.string.filter_country_screen_name);
        screenTrackingMap.put("availability", R.string.filter_availability_screen_name);
        screenTrackingMap.put("merchantId", R.string.filter_merchant_id_screen_name);
        screenTrackingMap.put("movementType", R.string.filter_movement_type_screen_name);
        screenTrackingMap.put("caseMaterial", R.string.filter_case_material_screen_name);
        screenTrackingMap.put("caseDiameter", R.string.filter_case_diameter_screen_name);
        screenTrackingMap.put("thickness", R.string.filter_thickness_screen_name);
        screenTrackingMap.put("waterproof", R.string.filter_waterproof_screen_name);
        screenTrackingMap.put("bezelMaterial", R.string.filter_bazel_material_screen_name);
        screenTrackingMap.put("glass", R.string.filter_glass_screen_name);
        screenTrackingMap.put("dialColor", R.string.filter_dial_color_screen_name);
        screenTrackingMap.put("dialNumbers", R.string.filter_dial_numbers_screen_name);
        screenTrackingMap.put("braceletMaterial", R.string.filter_bracelet_material_screen_name);
        screenTrackingMap.put("braceletColor", R.string.filter_bracelet_color_screen_name);
        screenTrackingMap.put("lugWidth", R.string.filter_lug_width_screen_name);
        screenTrackingMap.put("claspMaterial", R.string.filter_clasp_material_screen_name);
        screenTrackingMap.put("functions", R.string.filter_functions_screen_name);
        screenTrackingMap.put("otherAttributes", R.string.filter_other_attributes_screen_name);
        LOGGER = LoggerFactory.getInstance(FilterValuesFragment.class);
    }

    private View clearButton;
    private TextView titleTextView;
    private StickyListHeadersListView listView;
    private FilterGroup filterGroup;
    private FilterValuesAdapter adapter;
    private FiltersFragment.FilterChangedCallback filterChangedCallback;
    /**
     * Starting selection per filter, keyed by the Filter objects of the working group. The same
     * objects are later looked up, through Filter's equals and hashCode.
     */
    private Map<Filter, Boolean> initialStates;

    public static FilterValuesFragment newInstance(FilterGroup filterGroup) {
        FilterValuesFragment filterValuesFragment = new FilterValuesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(FILTER_GROUP, filterGroup);
        filterValuesFragment.setArguments(bundle);
        return filterValuesFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cancel, reset and apply menu is only offered when not on a tablet. Any apply and
        // clear buttons present in the layout are wired in onCreateView.
        if (!isTablet) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewLayout = inflater.inflate(R.layout.filter_values_fragment, container, false);
        listView = (StickyListHeadersListView) viewLayout.findViewById(R.id.list_view);
        titleTextView = (TextView) viewLayout.findViewById(R.id.filter_values_title);
        View applyFilter = viewLayout.findViewById(R.id.filter_apply);
        clearButton = viewLayout.findViewById(R.id.filter_clear);
        // Null checks allow layouts that lack these buttons.
        if (null != applyFilter) {
            applyFilter.setOnClickListener(this);
        }
        if (null != clearButton) {
            clearButton.setOnClickListener(this);
        }
        return viewLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FilterGroup origFilterGroup = (FilterGroup) getArguments().getSerializable(FILTER_GROUP);
        // Edits happen on this FilterGroup, which is also the object sent back on apply.
        filterGroup = new FilterGroup(origFilterGroup);
        if (null != titleTextView) {
            titleTextView.setText(filterGroup.getLocalizedName());
        }
        initialStates = new HashMap<Filter, Boolean>();
        for (Filter filter : filterGroup.getFilters()) {
            initialStates.put(filter, filter.isSelected());
        }
        // Sets the clear button's text, icon and colour to match the starting selection.
        if (filterGroup.hasSelected()) {
            filterSelected();
        } else {
            noFilterSelected();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The adapter is rebuilt on every start over the same filter list, so selections survive a
        // stop and start; refreshListView below restores the check marks.
        adapter = new FilterValuesAdapter(getActivity(), filterGroup.getFilters());
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setFastScrollEnabled(true);
        listView.setFastScrollAlwaysVisible(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                boolean checked = false;
                String category = getString(R.string.search_tracking_category);
                String action = getTrackingAction();
                String label;
                // In multiple-choice mode the list toggles the position before calling this
                // listener, so the state read here is the new one. The label gets "+" when the
                // item is now selected and "-" otherwise; for a value named "Steel", a tap that
                // selects it sends "Steel+".
                if (listView.getCheckedItemPositions() != null && listView.getCheckedItemPositions().get(position, false)) {
                    checked = true;
                    label = adapter.getItem(position).getLocalizedName() + "+";
                } else {
                    label = adapter.getItem(position).getLocalizedName() + "-";
                }
                tracker.send(category, action, label);
                adapter.setSelected(position, checked);
                // Only tablets update the clear button live after each tap; phones set it in
                // onActivityCreated, reset and cancel.
                if (isTablet) {
                    if (filterGroup.hasSelected()) {
                        filterSelected();
                    } else {
                        noFilterSelected();
                    }
                }
            }
        });

        refreshListView();
        trackScreen();
    }

    private void trackScreen() {
        if (screenTrackingMap.containsKey(filterGroup.getName())) {
            trackScreen(screenTrackingMap.get(filterGroup.getName()));
        }
    }

    public void refreshListView() {
        // Positions match one to one because the adapter shows this same filter list in order.
        for (int i = 0; i < this.filterGroup.getFilters().size(); i++) {
            if (this.filterGroup.getFilters().get(i).isSelected()) {
                listView.setItemChecked(i, true);
            } else {
                listView.setItemChecked(i, false);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.filters_values_menu, menu);
        menu.findItem(R.id.filters_cancel).setTitle(resourcesService.getStringForKey("global.cancel"));
        menu.findItem(R.id.filters_reset).setTitle(resourcesService.getStringForKey("filter.removeAll"));
        menu.findItem(R.id.filters_apply).setTitle(resourcesService.getStringForKey("filter.accept"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.filters_cancel:
                trackSubActions(R.string.search_filter_attributes_cancel);
                onCancelPressed();
                break;
            case R.id.filters_reset:
                trackSubActions(R.string.search_filter_attributes_reset);
                onFiltersReset();
                break;
            case R.id.filters_apply:
                trackSubActions(R.string.search_filter_attributes_apply);
                onFiltersApplyPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.filter_apply) {
            onFiltersApplyPressed();
        } else if (v.getId() == R.id.filter_clear) {
            onFiltersReset();
        }
    }

    private void noFilterSelected() {
        changeSelectionText(resourcesService.getStringForKey("filter.noFilterSelected"), false);
    }

    private void filterSelected() {
        changeSelectionText(resourcesService.getStringForKey("filter.noFilter"), true);
    }

    /**
     * Assumes the clear button view is a TextView; does nothing when the layout has no clear
     * button.
     */
    private void changeSelectionText(String newText, boolean hasIcon) {
        LOGGER.d(String.format("changeSelectionText(newText = %s, hasIcon = %b)", newText, hasIcon));
        if (null != clearButton) {
            TextView clearButtonTextView = (TextView) clearButton;

            clearButtonTextView.setText(newText);
            // An id of 0 clears the left compound drawable, so the unselected state shows plain
            // text.
            int iconId = 0;
            int textColorId;
            if (hasIcon) {
                iconId = R.drawable.ic_action_remove_filter;
                textColorId = R.color.filter_values_remove_text_color_blue;
            } else {
                textColorId = R.color.filter_values_remove_text_color_black;
            }
            clearButtonTextView.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
            clearButtonTextView.setTextColor(getResources().getColor(textColorId));
        }
    }

    private void onFiltersApplyPressed() {
        applyFilters();
        popBackStack();
    }

    /**
     * Reset only changes the local selection and the list; nothing reaches the callback until
     * apply is pressed.
     */
    private void onFiltersReset() {
        clearFilters();
        refreshListView();
        noFilterSelected();
    }

    /**
     * Puts every filter back to the selection recorded in onActivityCreated, discarding taps and
     * resets since then.
     */
    private void resetFilters() {
        for (Filter filter : filterGroup.getFilters()) {
            filter.setSelected(initialStates.get(filter));
        }
    }

    private void clearFilters() {
        for (Filter filter : filterGroup.getFilters()) {
            filter.setSelected(false);
        }
        String category = getString(R.string.search_tracking_category);
        String action = getTrackingAction();
        String label = "All-";
        tracker.send(category, action, label);
    }

    private void applyFilters() {
        boolean filterChanged = false;
        // Check if the filters have changed
        for (Filter filter : filterGroup.getFilters()) {
            // A filter with no recorded starting state counts as a change.
            if (null == initialStates.get(filter)) {
                filterChanged = true;
            } else {
                // The Boolean from the map is unboxed before comparing, so this compares values,
                // not objects.
                if (initialStates.get(filter) != filter.isSelected()) {
                    filterChanged = true;
                }
            }
        }
        // When nothing differs the callback is skipped, though onFiltersApplyPressed still closes
        // the fragment.
        if (filterChanged) {
            Bundle filterBundle = new Bundle();
            filterBundle.putSerializable(FILTER_GROUP, filterGroup);
            if (null != filterChangedCallback) {
                filterChangedCallback.setFilterChanged(true, filterBundle);
            }
        }
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.search_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        return getString(R.string.search_filter_attributes) + "/" + filterGroup.getName();
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        return TabletFragmentPosition.LEFT;
    }

    @Override
    public boolean onBackPressed() {
        // Back acts as cancel. Returning true reports it handled, since cancel already pops the
        // stack on phones.
        trackSubActions(R.string.search_filter_attributes_back_button);
        onCancelPressed();
        return true;
    }

    @Override
    protected boolean mustCallOnBackPressed() {
        return true;
    }

    /**
     * On phones this restores the start and leaves. On tablets it restores the start and stays,
     * redrawing the check marks and the clear button.
     */
    protected void onCancelPressed() {
        resetFilters();
        if (!isTablet) {
            popBackStack();
        } else {
            refreshListView();
            if (filterGroup.hasSelected()) {
                filterSelected();
            } else {
                noFilterSelected();
            }
        }
    }

    @Override
    @NonNull
    public ChronoOrientation getPermittedOrientation() {
        return ChronoOrientation.PORTRAIT;
    }

    public void setFilterChangedCallback(FiltersFragment.FilterChangedCallback filterChangedCallback) {
        this.filterChangedCallback = filterChangedCallback;
    }

    /**
     * Backs the list with the fragment's own filter list, so setSelected edits the same Filter
     * objects the fragment applies. Sections are the sorted, upper-cased first letters, used for
     * fast scrolling.
     */
    private static class FilterValuesAdapter extends BaseAdapter implements StickyListHeadersAdapter, SectionIndexer {
        private final Context context;
        private final List<Filter> filters;
        private Object[] sections;

        public FilterValuesAdapter(Context context, List<Filter> filters) {
            this.context = context;
            this.filters = filters;
            initSections();
        }

        private void initSections() {
            // TreeSet both sorts and removes duplicates; for names "steel", "Gold" and "silver"
            // the sections become ["G", "S"].
            Set<String> firstLetters = new TreeSet<String>();
            for (Filter filter : this.filters) {
                String initial = filter.getLocalizedName().substring(0, 1).toUpperCase();
                firstLetters.add(initial);
            }
            this.sections = firstLetters.toArray();
        }

        @Override
        public int getCount() {
            return this.filters.size();
        }

        @Override
        public Filter getItem(int i) {
            return this.filters.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id.
            return i;
        }

        public void setSelected(int i, boolean newValue) {
            this.filters.get(i).setSelected(newValue);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (null == view) {
                view = LayoutInflater.from(context).inflate(R.layout.filter_view, null, false);
                holder = new ViewHolder();
                holder.filterName = (TextView) view.findViewById(R.id.filter_name);
                holder.count = (TextView) view.findViewById(R.id.filter_count);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.filterName.setText(this.filters.get(i).getLocalizedName());
            holder.count.setText(String.valueOf(this.filters.get(i).getCount()));
            return view;
        }

        @Override
        public View getHeaderView(int i, View view, ViewGroup viewGroup) {
            // A fresh header view is inflated on each call; the recycled view passed in is not
            // reused.
            view = LayoutInflater.from(context).inflate(R.layout.filter_header_view, null, false);
            TextView headerText = (TextView) view.findViewById(R.id.filter_header_text);
            headerText.setText(this.filters.get(i).getLocalizedName().toUpperCase().substring(0, 1));
            return view;
        }

        @Override
        public long getHeaderId(int i) {
            // The id is the character code of the upper-cased first letter, so adjacent items
            // sharing a letter share one header. For example, "gold" gives 'G', which is 71.
            return this.filters.get(i).getLocalizedName().toUpperCase().charAt(0);
        }

        @Override
        public Object[] getSections() {
            return sections;
        }

        @Override
        public int getPositionForSection(int i) {
            // A section index beyond the array is logged and mapped to position 0.
            if (getSections() != null && getSections().length > i) {
                String letter = (String) getSections()[i];
                // Returns the first filter whose upper-cased name starts with the section letter.
                // With sections ["G", "S"] and i = 1, that is the first "S" name.
                for (int j = 0; j < this.filters.size(); j++) {
                    String c = this.filters.get(j).getLocalizedName().toUpperCase();
                    if (c.startsWith(letter)) {
                        return j;
                    }
                }
                return 0;
            } else {
                LOGGER.e("Array index out of bounds for filters " + Arrays.toString(this.filters.toArray()));
                return 0;
            }
        }

        @Override
        public int getSectionForPosition(int i) {
            // Maps a position back to a section by the same upper-cased first letter used in
            // initSections, so a match is normally found; otherwise section 0 is returned.
            String letter = this.filters.get(i).getLocalizedName().toUpperCase().substring(0, 1);
            Object[] sections = getSections();
            for (int j = 0; j < sections.length; j++) {
                String sectionLetter = (String) sections[j];
                if (sectionLetter.startsWith(letter)) {
                    return j;
                }
            }
            return 0;
        }

        private static class ViewHolder {
            public TextView filterName;
            public TextView count;
        }
    }
}
