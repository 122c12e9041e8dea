/*
 * Builds the rows of a search filter screen by sorting the incoming filter groups into fixed
 * buckets by name and showing one bucket per list row. The constructor fills a SparseArray using
 * the name table. It adds a free-text query group, a checkout group and a price row when needed,
 * and it also edits the caller's list, which it keeps, reads later for price bounds and edits
 * again on search. getView picks one of three row layouts by the first group in each bucket. Taps,
 * checkbox changes and search actions go out through three optional listeners, and getNarrowByText
 * reads the query text back.
 */
package com.branerix.mobile.presentation.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Filter;
import com.branerix.mobile.model.FilterGroup;
import com.branerix.mobile.model.TCFilterGroup;
import com.branerix.mobile.presentation.widgets.LocalizableTextView;
import com.branerix.mobile.service.ServiceFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class FiltersListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Maps a bucket id (a row index of arrayGroupMapping, or 8 for unknown names) to its groups.
     * Keys stay sorted, so list position n is the n-th existing bucket, not bucket n: with only
     * buckets 0, 2 and 4, position 1 shows bucket 2.
     */
    private SparseArray<List<FilterGroup>> filterGroups;
    private boolean isTablet;
    /**
     * Each row lists the group names that share one bucket; the row index is the bucket id and so
     * also sets the display order.
     */
    private String[][] arrayGroupMapping;
    /**
     * Compared with list positions in getFilterGroupView, and used as a row index when the
     * constructor looks for the manufacturer and model names.
     */
    private static final int MANUFACTURER_MODEL_POSITION = 1;
    private static final int ADDITIONAL_FILTERS_POSITION = 3;

    /**
     * Group that holds the free-text query as the name of its first filter; it is either found in
     * the input or created, so it is non-null after construction.
     */
    private FilterGroup searchFilterGroup;

    /**
     * Group behind the checkout checkbox; its first filter carries the selected state and the
     * offer count.
     */
    private TCFilterGroup tcFilterGroup;

    /**
     * Last EditText bound by getSearchView; getNarrowByText reads it first.
     */
    private EditText searchText;
    /**
     * Query text captured by the key and editor listeners; null until one of them runs.
     */
    private String narrowByText;
    /**
     * The same list object the caller passed in, not a copy; the constructor and the search action
     * add and remove groups in it, and the price row reads priceFrom and priceTo from it.
     */
    private List<FilterGroup> initialFilterGroups;
    public static final String SEARCH_FILTER_GROUP = "query";

    public static final String FILTER_PRICE = "price";

    private OnTrustedCheckoutCheckedListener onTrustedCheckoutCheckedListener;

    public static final String TC_FILTER_GROUP = "checkoutAvailable";

    public interface OnFilterGroupClickListener {
        void onFilterGroupClicked(FilterGroup filterGroup);
    }

    /**
     * onCheckoutCheckChange reports the new checkbox state after it has been stored in the group;
     * onCheckoutInfoSelected fires when the info button is tapped.
     */
    public interface OnTrustedCheckoutCheckedListener {
        public void onCheckoutCheckChange(boolean checked);

        public void onCheckoutInfoSelected();
    }

    /**
     * onFocusChanged fires when the search field gains focus; onQueryChanged fires after a search
     * action has updated the query group.
     */
    public interface OnSearchEventListener {
        void onFocusChanged();
        void onQueryChanged();
    }

    private OnFilterGroupClickListener onFilterGroupListener;
    private OnSearchEventListener onSearchEventListener;





    /**
     * priceFrom and priceTo must be non-null because they are compared with equals.
     * mainFilterGroups must allow add and remove, because groups are appended to it and taken out
     * of it here.
     */
    public FiltersListAdapter(Context context, List<FilterGroup> mainFilterGroups, String priceFrom, String priceTo, boolean isTablet) {

        this.isTablet = isTablet;
        this.context = context;
        initialFilterGroups = mainFilterGroups;

        // Eight rows give bucket ids 0 to 7; getBucketOf returns 8 for any name not listed, so
        // such groups land in the last row of the list.
        arrayGroupMapping = new String[8][];
        arrayGroupMapping[0] = new String[]{"checkoutAvailable"};
        arrayGroupMapping[1] = new String[]{"manufacturerId","model"};
        arrayGroupMapping[2] = new String[]{"query"};
        arrayGroupMapping[3] = new String[]{"referenceNumber", "watchCategory" ,"gender"};
        arrayGroupMapping[4] = new String[]{"price", "usedOrNew", "condition","yearBought","specials","country","availability","merchantId"};
        arrayGroupMapping[5] = new String[]{"movementType", "caseMaterial", "caseDiameter", "thickness", "waterproof", "bezelMaterial", "glass", "dialColor", "dialNumbers"};
        arrayGroupMapping[6] = new String[]{"braceletMaterial", "braceletColor","lugWidth","claspMaterial"};
        arrayGroupMapping[7] = new String[]{"functions","otherAttributes"};


        filterGroups = new SparseArray<>();
        FilterGroup typeFilterGroup = null;

        int manufacturerModelPosition = 0;

        // Each group goes into the bucket of its name, with two exceptions. watchType is held back
        // and later removed from the caller's list. priceFrom, priceTo and sortorder never get a
        // row of their own.
        for(FilterGroup filterGroup : mainFilterGroups) {
            if (filterGroup.getName().equals("watchType")) {
                typeFilterGroup = filterGroup;
                continue;
            }
            if (filterGroup.getName().equals("priceFrom")
                    || filterGroup.getName().equals("priceTo")
                    || filterGroup.getName().equals("sortorder")) {
                continue;
            }
            if(filterGroup.getName().equals(SEARCH_FILTER_GROUP))
            {
                searchFilterGroup = filterGroup;
            }


            if (filterGroup.getName().equals(TC_FILTER_GROUP)) {

                // convert api custom filter group to suit our needs
                tcFilterGroup = new TCFilterGroup(filterGroup);
            }

            int bucketId = getBucketOf(filterGroup);
            if (filterGroups.get(bucketId) == null) {
                filterGroups.put(bucketId, new ArrayList<FilterGroup>());
            }

            // Remembers the bucket of manufacturerId or model so that bucket can be sorted below;
            // the value stays 0 when neither name is present, and bucket 0 is then the one sorted
            // if it exists.
            if (filterGroup.getName().equals(arrayGroupMapping[MANUFACTURER_MODEL_POSITION][0]) || filterGroup.getName().equals(arrayGroupMapping[MANUFACTURER_MODEL_POSITION][1])) {
                manufacturerModelPosition = bucketId;
            }

            filterGroups.get(bucketId).add(filterGroup);
        }
        // No query group came in, so an empty one is created, added to the caller's list and
        // placed in its bucket, which keeps searchFilterGroup non-null for the views.
        if(searchFilterGroup==null)
        {
            searchFilterGroup = FilterGroup.createQueryFilterGroup("");
            mainFilterGroups.add(searchFilterGroup);
            int insertPosition = getBucketOf(searchFilterGroup);
            if(filterGroups.get(insertPosition)==null)
            {
                filterGroups.put(insertPosition, new ArrayList<FilterGroup>());
            }

            filterGroups.get(insertPosition).add(searchFilterGroup);
        }

        // Likewise, when the input had no checkout group, one is created and added both to the
        // caller's list and to its bucket.
        if(tcFilterGroup == null){
            tcFilterGroup = FilterGroup.createTrustedCheckoutFilterGroup(TC_FILTER_GROUP);
            mainFilterGroups.add(tcFilterGroup);

            int insertPosition = getBucketOf(tcFilterGroup);
            if(filterGroups.get(insertPosition)==null)
            {
                filterGroups.put(insertPosition, new ArrayList<FilterGroup>());
            }

            filterGroups.get(insertPosition).add(tcFilterGroup);
        }

        if (filterGroups.get(manufacturerModelPosition) != null)
            Collections.sort(filterGroups.get(manufacturerModelPosition), FilterGroup.compareByFilterName);
        // watchType is removed only here, after the loop, because removing it inside the for-each
        // loop would modify the list while that same list is being iterated.
        if (typeFilterGroup != null)
            mainFilterGroups.remove(typeFilterGroup);

        // The price row is synthetic: it has a name and a localized label but no filters, and
        // getFilterGroupView accepts a group without filters for this name only.
        FilterGroup priceFilter = new FilterGroup();
        priceFilter.setName(FILTER_PRICE);
        priceFilter.setLocalizedName(ServiceFactory.getInstance()
                .getResourcesService().getStringForKey("global.price"));

        // The price row is shown only when neither bound is the string "0"; with priceFrom "100"
        // and priceTo "0" no price row is added. When added, it goes first in its bucket.
        if (!priceFrom.equals("0") && !priceTo.equals("0")) {
            if (filterGroups.get(getBucketOf(priceFilter)) == null)
                filterGroups.put(getBucketOf(priceFilter), new ArrayList<FilterGroup>());
            filterGroups.get(getBucketOf(priceFilter)).add(0, priceFilter);
        }

        //Search push to end of list
        if(searchFilterGroup != null)
            filterGroups.get(getBucketOf(searchFilterGroup)).add(searchFilterGroup);
    }


    /**
     * No row is selectable as a whole; taps are handled by the listeners set on the views inside
     * each row.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    /**
     * Returns the index of the first row of arrayGroupMapping that contains the group's name, so
     * "gender" gives 3 and "price" gives 4; a name found in no row gives 8.
     */
    private int getBucketOf(FilterGroup filterGroup) {

        int bucketId = 8;

        for(int i=0;i<arrayGroupMapping.length;i++)
        {
            for(int j=0;j<arrayGroupMapping[i].length;j++)
            {
                if(arrayGroupMapping[i][j].equals(filterGroup.getName()))
                {
                return i;
                }
            }
        }

        return bucketId;
    }

    /**
     * Counts non-empty buckets, not groups.
     */
    @Override
    public int getCount() {
        return filterGroups.size();
    }

    /**
     * Returns the whole list of groups at that position, not a single group.
     */
    @Override
    public Object getItem(int position) {
        return filterGroups.valueAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Chosen by the first group of the bucket: 1 for the query group, 2 for the checkout group,
     * otherwise 0. These values must stay below getViewTypeCount, and getView dispatches on the
     * same numbers.
     */
    @Override
    public int getItemViewType(int position) {
        if(filterGroups.valueAt(position).get(0).equals(searchFilterGroup))
            return 1;
        else if(filterGroups.valueAt(position).get(0).equals(tcFilterGroup))
            return 2;

        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // return the total number of view types. this value should never
        // change at runtime (3)
        return 3;
    }

    /**
     * The list hands back a recycled view only of the same type, so each builder can safely cast
     * the view's tag to its own holder class.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int viewType = getItemViewType(position);
        switch (viewType)
        {
            case 1:
                return getSearchView(convertView);

            case 2:
                return getTrustedCheckoutFilterView(convertView);
        }

        return getFilterGroupView(position, convertView);
    }

    private static class TrustedCheckoutViewHolder{

        private CheckBox tcFilterCheckbox;
        public LocalizableTextView tcFilterSubtitle;
        private ImageButton tcInfoImageButton;
        private TextView tcLabel;
    }
    /**
     * Binds the checkout row; the holder caches the four child views so that a recycled row skips
     * the lookups.
     */
    private View getTrustedCheckoutFilterView(View convertView) {

        TrustedCheckoutViewHolder tcHolder;
        if(convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.trusted_checkout_filter_view, null, false);
            tcHolder = new TrustedCheckoutViewHolder();
            tcHolder.tcFilterSubtitle = (LocalizableTextView)convertView.findViewById(R.id.tc_subtitle_label);
            tcHolder.tcFilterCheckbox = (CheckBox)convertView.findViewById(R.id.tc_checkout_checkmark);
            tcHolder.tcInfoImageButton = (ImageButton)convertView.findViewById(R.id.tc_checkout_info);
            tcHolder.tcLabel = (TextView)convertView.findViewById(R.id.tc_checkout_label);
            convertView.setTag(tcHolder);
        } else {
            tcHolder = (TrustedCheckoutViewHolder)convertView.getTag();
        }

        // Set on every bind, replacing the listener left from the view's earlier use.
        tcHolder.tcInfoImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onTrustedCheckoutCheckedListener != null){
                    onTrustedCheckoutCheckedListener.onCheckoutInfoSelected();
                }
            }
        });

        // An artificial group gets a disabled checkbox, a dimmed label and a fixed no-offers
        // subtitle. Otherwise the subtitle appends the first filter's count, so a count of 12 ends
        // it with " (12)".
        if(tcFilterGroup.isArtificialFilter()){

            // disable tc filtering.
            tcHolder.tcFilterCheckbox.setEnabled(false);
                                tcHolder.tcLabel.setTextColor(context.getResources().getColor(R.color.tc_thank_you_green_disabled));
            tcHolder.tcFilterSubtitle.setTextXmlId("checkout.no-offers");
        } else {

            // enable tc filtering.
            tcHolder.tcFilterCheckbox.setEnabled(true);
            tcHolder.tcLabel.setTextColor(context.getResources().getColor(R.color.tc_thank_you_green));
            tcHolder.tcFilterSubtitle.setText(ServiceFactory.getInstance().getResourcesService().getStringForKey("checkout.request-offer.sidebar.step2") +
                    " (" + tcFilterGroup.getFilters().get(0).getCount() + ")");

            // restore from saved
            boolean selected = tcFilterGroup.getFilters().get(0).isSelected();
            // The saved state is applied before the new listener is attached, so on a freshly
            // inflated row restoring the state is not reported as a change.
            tcHolder.tcFilterCheckbox.setChecked(selected);

            tcHolder.tcFilterCheckbox.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

                            // save state
                            Filter filter = tcFilterGroup.getFilters().get(0);
                            // The choice is written to the group before the listener runs, so the
                            // listener can read the group's current state.
                            filter.setSelected(checked);
                            if( onTrustedCheckoutCheckedListener != null ){
                                onTrustedCheckoutCheckedListener.onCheckoutCheckChange(checked);
                            }
                        }
                    }
            );
        }

        return convertView;
    }

    private static class SearchViewHolder {
        public EditText searchText;
    }

    /**
     * Binds the query row and records its EditText in searchText; the field shows the query stored
     * as the first filter's name, or is emptied when that name is empty.
     */
    private View getSearchView(View convertView) {

        SearchViewHolder viewHolder;
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.filters_view_search, null,false);

            viewHolder = new SearchViewHolder();

            viewHolder.searchText = (EditText)convertView.findViewById(R.id.search_text);
            viewHolder.searchText.clearFocus();
            convertView.setTag(viewHolder);
        } else {
            viewHolder =(SearchViewHolder) convertView.getTag();
        }

        if(searchFilterGroup != null && !TextUtils.isEmpty(searchFilterGroup.getFilters().get(0).getName())) {
            viewHolder.searchText.setText(searchFilterGroup.getFilters().get(0).getName());
        } else {
            viewHolder.searchText.setText("");
        }
        searchText = viewHolder.searchText;

        // Style the search View
        final int searchPlateId = searchText.getContext().getResources().getIdentifier("android:id/search_bar", null, null);
        final View searchPlate = searchText.findViewById(searchPlateId);
        if (searchPlate != null) {
            searchPlate.setBackgroundColor(context.getResources().getColor(R.color.search_background));
            int searchTextId = searchPlate.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            TextView searchText = (TextView) searchPlate.findViewById(searchTextId);
            if (searchText != null) {
                searchText.setTextColor(context.getResources().getColor(R.color.search_textcolor));
            }
        }

        // Captures the text on each hardware key event and returns false so the EditText still
        // handles the key; this listener runs before that handling, so the captured text lacks the
        // key just pressed.
        viewHolder.searchText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                narrowByText = ((TextView) v).getText().toString();
                return false;
            }
        });

        // A final copy so the anonymous listeners below can reach the holder.
        final SearchViewHolder holder = viewHolder;
        viewHolder.searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other editor action returns false and
                // keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    CharSequence text = v.getText();
                    narrowByText = TextUtils.isEmpty(text) ? "" : text.toString();
                    // A non-empty query marks the filter selected, stores the text as its name,
                    // and puts the group back into the shared list if an earlier empty search
                    // removed it.
                    if(!TextUtils.isEmpty(narrowByText))
                    {
                        searchFilterGroup.getFilters().get(0).setSelected(true);
                        searchFilterGroup.getFilters().get(0).setName(narrowByText);
                        if(!initialFilterGroups.contains(searchFilterGroup))
                            initialFilterGroups.add(searchFilterGroup);
                    } else {
                        // An empty query clears the search filter and takes the search group out
                        // of the shared list.
                        searchFilterGroup.getFilters().get(0).setSelected(false);
                        searchFilterGroup.getFilters().get(0).setName("");
                        initialFilterGroups.remove(searchFilterGroup);
                    }

                    if(onSearchEventListener!=null)
                        onSearchEventListener.onQueryChanged();

                    // Focus is dropped after the search, so a later tap on the field gains focus
                    // again and fires onFocusChanged.
                    holder.searchText.clearFocus();
                    return true;
                }
                return false;
            }
        });

        viewHolder.searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus is reported; losing it is ignored.
                if(hasFocus && v.equals(holder.searchText) && onSearchEventListener!=null)
                {
                    onSearchEventListener.onFocusChanged();
                }

            }
        });

        return convertView;
    }

    private static class ViewHolder {
        public LinearLayout groupLayout;
    }

    /**
     * Fills a new or recycled row with one item per group of the bucket at this position.
     */
    private View getFilterGroupView(int position, View convertView) {

        ViewHolder viewHolder;
        if(convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.filters_group, null, false);

            viewHolder = new ViewHolder();
            viewHolder.groupLayout = (LinearLayout) convertView.findViewById(R.id.group);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A recycled row still holds the children of the bucket it showed before, so they are
        // cleared first.
        viewHolder.groupLayout.removeAllViews();

        // On tablets, list positions 1 and 3 get a heading. These are list positions, not bucket
        // ids, so they match the bucket ids only when every lower bucket is present.
        if(isTablet && (position == MANUFACTURER_MODEL_POSITION || position == ADDITIONAL_FILTERS_POSITION))
        {
            TextView groupTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.filter_group_textview, viewHolder.groupLayout, false);
            String labelkey = (position == MANUFACTURER_MODEL_POSITION) ? "filter.manufacturer_and_model" : "filter.more_filter";
            String label = ServiceFactory.getInstance().getResourcesService().getStringForKey(labelkey);
            groupTextView.setText(label);
            viewHolder.groupLayout.addView(groupTextView);
        }

        int i = 0;
        final List<FilterGroup> filterGroups = this.filterGroups.valueAt(position);
        for(final FilterGroup group : filterGroups) {

            View v = LayoutInflater.from(context).inflate(R.layout.filter_group_item, viewHolder.groupLayout, false);

            TextView filterTitle = (TextView) v.findViewById(R.id.filter_title);
            TextView filterValue = (TextView) v.findViewById(R.id.filter_value);

            String value = "";
            boolean first = true;
            // Groups without filters are still added but hidden, except the price row, which has
            // no filters by construction.
            if((group.getFilters() != null && group.getFilters().size() != 0) || FILTER_PRICE.equals(group.getName()))
            {
                if(group.getName().equals(FILTER_PRICE))
                {
                    String priceFrom = "";
                    String priceTo = "";
                    // Bounds are read from the shared list at bind time. With priceFrom "100" and
                    // priceTo "500" the title is the label followed by ": 100 - 500"; with only a
                    // lower bound it ends in "100 - ".
                    for(FilterGroup filterGroup : initialFilterGroups)
                    {

                        if(filterGroup.getName().equals("priceFrom"))
                            priceFrom = filterGroup.getFilters().get(0).getName();

                        if(filterGroup.getName().equals("priceTo"))
                            priceTo = filterGroup.getFilters().get(0).getName();
                    }

                    if(!TextUtils.isEmpty(priceFrom+priceTo))
                    filterTitle.setText(group.getLocalizedName() + ": " + priceFrom + " - " + priceTo);
                    else
                    {
                        filterTitle.setText(group.getLocalizedName());
                    }
                }
                else if(group.getFilters() != null) {

                    // Joins the localized names of the selected filters with commas, so selected
                    // Gold and Steel give "Gold, Steel"; when none is selected the value stays
                    // empty.
                    for (Filter filter : group.getFilters()) {
                        if (filter.isSelected()) {
                            value = value + (first ? "" : ", ") + filter.getLocalizedName();
                            first = false;
                        }
                    }
                    filterTitle.setText(group.getLocalizedName());
                        filterValue.setText(!TextUtils.isEmpty(value) ? value : "");
                }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                    public void onClick(View view) {
                        if(onFilterGroupListener != null)
                            onFilterGroupListener.onFilterGroupClicked(group);
                    }
                });
            }
            else {
                // A hidden item is still added to the row and still counts toward the divider
                // placed below it.
                v.setVisibility(View.GONE);
            }
            viewHolder.groupLayout.addView(v);
            i++;
            // A one-pixel divider goes between items but not after the last one.
            if(i<filterGroups.size()) {

                View divider = new View(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                divider.setLayoutParams(lp);
                divider.setBackgroundResource(R.drawable.shadow);
                viewHolder.groupLayout.addView(divider);
            }
        }

        // On tablets, each position from 3 onward ends with an extra divider layout.
        if(isTablet && position >=ADDITIONAL_FILTERS_POSITION)
        {

            View divider = LayoutInflater.from(context).inflate(R.layout.filters_divider, viewHolder.groupLayout, false);
            viewHolder.groupLayout.addView(divider);
        }

        return convertView;
    }

    public void setOnFilterGroupClickListener(OnFilterGroupClickListener onFilterGroupClickListener) {
        this.onFilterGroupListener = onFilterGroupClickListener;
    }

    public void setOnSearchEventListener(OnSearchEventListener onSearchEventListener) {
        this.onSearchEventListener = onSearchEventListener;
    }

    public void setOnTrustedCheckoutCheckedListener(OnTrustedCheckoutCheckedListener onTrustedCheckoutCheckedListener) {
        this.onTrustedCheckoutCheckedListener = onTrustedCheckoutCheckedListener;
    }


    /**
     * Prefers the live text of the bound search field. Before any search row has been bound it
     * returns narrowByText, which is still null at that point because only that field's listeners
     * set it.
     */
    public String getNarrowByText() {

        String result;
        if(searchText != null) {
            Editable text = searchText.getText();
            result = TextUtils.isEmpty(text) ? "" : text.toString();
        } else {
            result = narrowByText;
        }
        return result;
    }
}
