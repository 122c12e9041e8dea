/*
 * Lets the user edit a search's price range and hands a changed range back through a callback. The
 * SearchResult comes in serialized in the fragment arguments. onActivityCreated fills the two
 * fields' hints from the price stats and prefills their text from any "priceFrom" or "priceTo"
 * filter group, remembering those starting values. Tapping apply compares the fields with the
 * starting values. Unchanged input only pops the back stack; changed input is sent to the callback
 * as a Bundle keyed by PRICE_FROM and PRICE_TO, then the stack is popped.
 */
package com.branerix.mobile.presentation.search;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Filter;
import com.branerix.mobile.model.FilterGroup;
import com.branerix.mobile.model.SearchResult;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.widgets.LocalizedButton;

public class FilterPriceFragment extends HandledFragment<BaseFragmentHandler> implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Serves both as the filter group name matched in onActivityCreated and as the Bundle key in
     * the result.
     */
    public static final String PRICE_FROM = "priceFrom";
    public static final String PRICE_TO = "priceTo";
    public static final int REQUEST_CODE = 1002;
    private static final String SEARCH_RESULT = "searchResult";

    private EditText fromPrice;
    private EditText toPrice;
    private SearchResult searchResult;
    /**
     * Empty defaults mean that, when the search has no price groups, applying with both fields
     * empty counts as unchanged.
     */
    private String initialFromPrice = "";
    private String initialToPrice = "";
    /**
     * Set by the caller through setFilterChangedCallback; while it is null, a changed range is
     * dropped and the fragment just closes.
     */
    private FiltersFragment.FilterChangedCallback filterChangedCallback;

    public static FilterPriceFragment newInstance(SearchResult searchResult) {
        FilterPriceFragment filterPriceFragment = new FilterPriceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SEARCH_RESULT, searchResult);
        filterPriceFragment.setArguments(bundle);
        return filterPriceFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            searchResult = (SearchResult) getArguments().getSerializable(SEARCH_RESULT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewLayout = inflater.inflate(R.layout.price_range_fragment, container, false);
        fromPrice = (EditText) viewLayout.findViewById(R.id.from_edit);
        toPrice = (EditText) viewLayout.findViewById(R.id.to_edit);
        LocalizedButton btnApply = (LocalizedButton) viewLayout.findViewById(R.id.apply);

        fromPrice.setOnFocusChangeListener(this);
        toPrice.setOnFocusChangeListener(this);
        btnApply.setOnClickListener(this);

        return viewLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs searchResult from onCreate and the fields from onCreateView, both of which run
        // before this. The hints show the min and max price as placeholders without counting as
        // entered text.
        fromPrice.setHint(searchResult.getPriceStats().getMinPrice());
        toPrice.setHint(searchResult.getPriceStats().getMaxPrice());
        if (null != searchResult.getFilterGroups()) {
            for (FilterGroup fg : searchResult.getFilterGroups()) {
                if (fg.getName().equals(PRICE_TO)) {
                    // Only the first filter of the group is read, and its name is taken as the
                    // price value.
                    initialToPrice = fg.getFilters().get(0).getName();
                    toPrice.setText(initialToPrice);
                }
                if (fg.getName().equals(PRICE_FROM)) {
                    initialFromPrice = fg.getFilters().get(0).getName();
                    fromPrice.setText(initialFromPrice);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        trackScreen(R.string.filter_price_screen_name);
    }

    @Override
    public boolean onBackPressed() {
        trackSubActions(R.string.search_filter_attributes_back_button);
        return super.onBackPressed();
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.search_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        return getString(R.string.search_filter_attributes) + "/" + getString(R.string.search_tracking_price);
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        return TabletFragmentPosition.LEFT;
    }

    @Override
    public void onClick(View v) {
        if (R.id.apply == v.getId()) {
            trackSubActions(R.string.search_filter_apply_price);
            hideKeyboard();
            onApplyFiltersClicked();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Requiring isResumed keeps focus that is given while the view is still being set up from
        // being tracked as a user action.
        if (hasFocus && isResumed()) {
            if (v.equals(fromPrice)) {
                trackSubActions(R.string.search_filter_price_from);
            } else if (v.equals(toPrice)) {
                trackSubActions(R.string.search_filter_price_to);
            }
        }
    }

    private void onApplyFiltersClicked() {
        String fromPrice = this.fromPrice.getText().toString();
        String toPrice = this.toPrice.getText().toString();
        // TextUtils.equals also treats two nulls as equal. For example, a starting value of "" and
        // an empty field compare equal, so no callback fires.
        if (TextUtils.equals(initialFromPrice, fromPrice) && TextUtils.equals(initialToPrice, toPrice)) {
            popBackStack();
        } else {
            Bundle priceBundle = new Bundle();
            // Field text is passed as typed, so a cleared field sends "" rather than leaving the
            // key out.
            priceBundle.putString(PRICE_FROM, fromPrice);
            priceBundle.putString(PRICE_TO, toPrice);
            if (null != filterChangedCallback) {
                filterChangedCallback.setFilterChanged(true, priceBundle);
            }
            popBackStack();
        }
    }

    public void setFilterChangedCallback(FiltersFragment.FilterChangedCallback filterChangedCallback) {
        this.filterChangedCallback = filterChangedCallback;
    }
}
