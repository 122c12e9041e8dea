/*
 * Binds each saved search to a row of searches_list_item, showing its name, its explanation and
 * whether mail notification is on. In normal mode the row shows a yes/no label with an on/off
 * icon. In edit mode that label is hidden and a switch, a divider and a selection checkbox appear
 * instead. Switch toggles and checkbox clicks are reported by row position through the two
 * listener interfaces. Checkbox states are kept per search in a map, so rebuilt rows show the same
 * selection, and setEditMode resets that map.
 */
package com.branerix.mobile.presentation.mychrono;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.SavedSearches;
import com.branerix.mobile.service.ResourcesService;
import com.branerix.mobile.service.ServiceFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SearchesListAdapter extends ArrayAdapter<SavedSearches.Search> {

    // region Types

    public interface OnCheckedChangeListener {
        /**
         * Receives the row position and the new switch state; getView attaches it after
         * setChecked, so binding a row does not fire it.
         */
        void onNotificationByEmailChanged(int position, boolean isChecked);
    }

    public interface OnSearchesCheckedChangeListener {
        /**
         * Receives the row position and the new state when the user clicks a row's selection
         * checkbox, after checkedState has been updated.
         */
        void onSearchesChecked(int position, boolean isChecked);
    }

    /**
     * Holds the child views of one inflated row; getView builds one per row and stores it as the
     * row view's tag.
     */
    private static class ViewHolder {
        private TextView searchesName;
        private TextView searchesExplanation;
        private Switch searchesSwitch;
        private View searchesDivider;
        private TextView emailText;
        private CheckBox searchesCheckbox;
    }

    // endregion

    // region Fields

    //Fields
    private final Activity context;
    /**
     * The same list handed to the ArrayAdapter superclass; getView indexes it by position and
     * setEditMode iterates it.
     */
    private final List<SavedSearches.Search> searchesList;
    /**
     * Chooses the widgets getView shows: false shows the yes/no label, true shows the switch,
     * divider and checkbox.
     */
    private boolean isEditMode;

    private OnCheckedChangeListener onCheckedChangeListener;
    private OnSearchesCheckedChangeListener onSearchesCheckedChangeListener;

    /**
     * Edit-mode selection keyed by the Search object itself, so lookups depend on how Search
     * compares as a map key; a search missing from the map is shown unchecked.
     */
    private Map<SavedSearches.Search, Boolean> checkedState = new HashMap<>();

    //Services
    private final ResourcesService resourcesService;

    // endregion

    //region Constructors

    public SearchesListAdapter(Activity context, List<SavedSearches.Search> searchesList, boolean isEditMode) {
        super(context, R.layout.searches_list_item, searchesList);
        this.context = context;
        this.searchesList = searchesList;
        this.isEditMode = isEditMode;
        this.resourcesService = ServiceFactory.getInstance().getResourcesService();
    }

    // endregion

    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
        // Replaces the map and marks every search unchecked, so setting the mode in either
        // direction drops any earlier selection.
        checkedState = new HashMap<>();
        for (SavedSearches.Search search : searchesList) {
            checkedState.put(search, false);
        }
    }

    // region ArrayAdapter
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        // Each call inflates a fresh row and does not use convertView, so the listeners set below
        // are the only ones on these widgets.
        View rowView = inflater.inflate(R.layout.searches_list_item, null);

        final ViewHolder holder = new ViewHolder();
        holder.searchesCheckbox = (CheckBox) rowView.findViewById(R.id.searches_checkbox);
        holder.searchesDivider = rowView.findViewById(R.id.searches_divider);
        holder.searchesName = (TextView) rowView.findViewById(R.id.searches_name);
        holder.searchesExplanation = (TextView) rowView.findViewById(R.id.searches_explanation);
        holder.emailText = (TextView) rowView.findViewById(R.id.receive_email);
        holder.searchesSwitch = (Switch) rowView.findViewById(R.id.searches_switch);
        rowView.setTag(holder);

        final SavedSearches.Search search = searchesList.get(position);
        holder.searchesName.setText(search.getName());
        holder.searchesExplanation.setText(search.getExplanation());

        // One flag drives both the read-only label (icon_on with the yes string, icon_off with the
        // no string) and the initial state of the edit-mode switch.
        final boolean notifyByMail = search.isNotifyByMail();
        if (notifyByMail) {
            holder.emailText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_on, 0, 0, 0);
            holder.emailText.setText(resourcesService.getStringForKey("dialog.yes"));
        } else {
            holder.emailText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_off, 0, 0, 0);
            holder.emailText.setText(resourcesService.getStringForKey("dialog.no"));
        }

        holder.emailText.setVisibility(isEditMode ? View.GONE : View.VISIBLE);

        holder.searchesSwitch.setChecked(notifyByMail);

        holder.searchesSwitch.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        // Because this listener is attached after setChecked above, the initial state is not
        // reported; only later changes reach onCheckedChangeListener.
        holder.searchesSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onNotificationByEmailChanged(position, isChecked);
                }
            }
        });
        holder.searchesSwitch.setTextOff(resourcesService.getStringForKey("dialog.no"));
        holder.searchesSwitch.setTextOn(resourcesService.getStringForKey("dialog.yes"));

        holder.searchesDivider.setVisibility(isEditMode ? View.VISIBLE : View.GONE);

        holder.searchesCheckbox.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        // A click listener rather than a checked-change listener, so only user clicks record state
        // and notify; the setChecked call below triggers neither.
        holder.searchesCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final boolean isChecked = holder.searchesCheckbox.isChecked();
                checkedState.put(search, isChecked);
                if (onSearchesCheckedChangeListener != null) {
                    onSearchesCheckedChangeListener.onSearchesChecked(position, isChecked);
                }
            }
        });

        // Restores the recorded selection: a search checked and then scrolled off reads true from
        // checkedState when its row is rebuilt. Searches absent from the map, as when edit mode
        // came only from the constructor, show unchecked.
        holder.searchesCheckbox.setChecked(checkedState.containsKey(search) ? checkedState.get(search) : false);

        return rowView;
    }
    // endregion

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public void setOnSearchesCheckedChangeListener(
            OnSearchesCheckedChangeListener onSearchesCheckedChangeListener) {
        this.onSearchesCheckedChangeListener = onSearchesCheckedChangeListener;
    }
}
