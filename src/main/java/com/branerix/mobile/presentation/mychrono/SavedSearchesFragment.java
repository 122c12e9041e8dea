/*
 * Shows the signed-in user's saved searches in a list and lets them run one, rename entries,
 * toggle e-mail notification and delete entries through an action-mode edit flow. Two parallel
 * lists hold separate clones of the same searches: searchesFromServer is the committed copy shown
 * normally and written to instance state, while searchesToUpdate is the working copy the edit
 * adapter changes. Loaders fetch the list and send updates or deletions, and their success
 * callbacks copy or prune the lists. Ending the action mode without a successful update rebuilds
 * the view and the working copy from the committed list. Login, logout, loader results and
 * restored state each reset or refill both lists.
 */
package com.branerix.mobile.presentation.mychrono;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.SavedSearches.Search;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.ChronoOrientation;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.search.ConfirmationDialog;
import com.branerix.mobile.presentation.search.SaveSearchCallback;
import com.branerix.mobile.presentation.search.SaveSearchDialogFragment;
import com.branerix.mobile.presentation.search.SaveSearchDialogListener;
import com.branerix.mobile.presentation.search.SaveSearchLoader;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter, loader-result and dialog listener interfaces so that checkbox toggles,
 * update and delete successes, and rename results all land on this fragment.
 */
public class SavedSearchesFragment extends MyChronoBaseFragment implements SearchesListAdapter.OnCheckedChangeListener, SaveSearchesChanged, SearchesListAdapter.OnSearchesCheckedChangeListener, UpdateSearchSucceeded, DeleteSearchSucceeded, SaveSearchDialogListener {

    private static final Logger LOGGER = LoggerFactory.getInstance(SavedSearchesFragment.class);
    private static final String SEARCHES = "searches";
    private static final String LAST_SELECTED = "lastSelected";
    private static final String FIRST_VISIBLE = "firstVisible";

    private ListView searchesListView;
    /**
     * Working copy bound to the edit adapter. It holds clones of searchesFromServer, so edits here
     * leave the committed list alone until an update succeeds.
     */
    private List<Search> searchesToUpdate = new ArrayList<>();
    /**
     * Searches checked for deletion in edit mode; cleared each time an action mode starts.
     */
    private List<Search> searchesToDelete = new ArrayList<>();
    /**
     * Committed copy shown outside edit mode and saved in onSaveInstanceState.
     */
    private List<Search> searchesFromServer = new ArrayList<>();

    private SearchesListAdapter searchesListAdapter;
    private boolean isEditMode;
    /**
     * Set only by a successful update. If it is still false when the action mode ends, the edits
     * are discarded by rebuilding from searchesFromServer.
     */
    private boolean isDonePressed;
    /**
     * Non-null only while an action mode is active; onDestroyActionMode sets it back to null.
     */
    private ActionMode editActionMode;
    /**
     * -1 means no row was tapped. When restoring scroll, a tapped row takes priority over
     * firstVisiblePosition.
     */
    private int lastSelected = -1;
    private int firstVisiblePosition = -1;
    /**
     * The row last tapped; the rename dialog's result is applied to this object.
     */
    private Search currentSearch;
    /**
     * Null until the options menu is created, so every use checks for null first.
     */
    private MenuItem editMenuItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        LOGGER.d("onCreate");
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // A missing key falls back to -1, which keeps the "unset" meaning used by
        // populateSaveSearches.
        if (savedInstanceState != null) {
            lastSelected = savedInstanceState.getInt(LAST_SELECTED, -1);
            firstVisiblePosition =  savedInstanceState.getInt(FIRST_VISIBLE, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LOGGER.d("onCreateView");
        View view = inflater.inflate(R.layout.searches_fragment, container, false);

        View notepadEmptyView = view.findViewById(R.id.notepad_empty);
        if (notepadEmptyView != null) {
            notepadEmptyView.setVisibility(View.GONE);
        }

        searchesListView = (ListView) view.findViewById(R.id.searches_listview);
        searchesListView.setEmptyView(view.findViewById(android.R.id.empty));

        // A tap records its position and the tapped search before the branch below, so a later
        // rename result or state save refers to this row.
        searchesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                lastSelected = position;
                LOGGER.d("onItemClick position " + position);
                currentSearch = (Search) searchesListView.getItemAtPosition(position);
                // Unchecks the row so the single-choice mode set by Edit leaves no row marked
                // after a tap.
                searchesListView.setItemChecked(position, false);

                // In edit mode a tap opens the rename dialog. Otherwise any action mode is
                // dismissed and the tapped search is run.
                if (isEditMode) {
                    trackSubActions(R.string.my_chrono_tracking_edit, R.string.saved_searches_edit_searchname);
                    showSaveSearchDialog(currentSearch);
                } else {
                    trackSubActions(R.string.saved_searches_search);
                    dismissActionMode();
                    chronoSearch.searchWithSavedSearch(currentSearch, SavedSearchesFragment.this, fragmentHandler);
                }
            }
        });

        // On recreation the plain adapter is bound first, then both lists are refilled from the
        // saved clones. lastSelected and firstVisiblePosition, read in onCreate, position the
        // list.
        if (savedInstanceState != null) {
            populateSaveSearches();
            ArrayList<Search> searches = savedInstanceState.getParcelableArrayList(SEARCHES);
            updateSearchesFromServerAndSearchesToUpdate(searches);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Logged out: restartLoader forces a fresh load. Logged in with no saved state:
        // initLoader, which reuses a loader the LoaderManager already holds. Restored with an
        // empty saved list: load again. Otherwise the list is rebuilt from the bundle without
        // loading.
        if (!ServiceFactory.getInstance().getUserService().isUserLoggedIn()) {
            refreshSaveSearches();
        } else {
            if (savedInstanceState == null) {
                retrieveSearches();
            } else {
                ArrayList<Search> searches = savedInstanceState.getParcelableArrayList(SEARCHES);

                if (searches.isEmpty()) {
                    retrieveSearches();
                } else  {
                    setupSavedSearches(searches);
                }
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        trackScreen(R.string.searches_tracking_screen_name);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.edit_menu, menu);
        editMenuItem = menu.findItem(R.id.my_chrono_edit);
        editMenuItem.setTitle(resourcesService.getStringForKey("favoriteView.edit"));
    }

    @Override
    public String getTrackingAction() {
        return getString(R.string.saved_searches_tracking_action);
    }

    @Override
    protected boolean shouldDisplayMyChronoMenu() {
        return false;
    }

    @Override
    @NonNull
    public ChronoOrientation getPermittedOrientation() {
        return ChronoOrientation.PORTRAIT;
    }

    /**
     * Binds a non-edit adapter over the committed list. On phones it first requests the portrait
     * orientation returned by getOrientation.
     */
    private void populateSaveSearches() {
        if(getActivity() != null && !isTablet) {
            LOGGER.d(getClass().getSimpleName()+" populateSaveSearches ORIENTATION "+getOrientation());
            getActivity().setRequestedOrientation(getOrientation());
        }
        searchesListAdapter = new SearchesListAdapter(getActivity(), searchesFromServer, false);
        searchesListView.setAdapter(searchesListAdapter);
        // For example, lastSelected 4 and firstVisiblePosition 10 scrolls to row 4. The saved
        // first visible row applies only when no row was tapped.
        if (lastSelected != -1) {
            searchesListView.setSelection(lastSelected);
        } else if (firstVisiblePosition != -1) {
            searchesListView.setSelection(firstVisiblePosition);
        }
    }

    /**
     * Pre-fills the dialog with the current name and hides its notify-by-mail option. This
     * fragment is set as the target with request code 1111, and onDialogPositiveClick and
     * onDialogNegativeClick below handle the results.
     */
    private void showSaveSearchDialog(Search currentSearch) {
        SaveSearchDialogFragment saveSearchDialogFragment = SaveSearchDialogFragment.newInstance(currentSearch.getName());
        saveSearchDialogFragment.setTargetFragment(this, 1111);
        saveSearchDialogFragment.setLayoutNotifyByMail(false);
        saveSearchDialogFragment.show(getFragmentManager(), "SaveSearchDialogFragment");
    }

    /**
     * position indexes searchesToUpdate, because in edit mode the adapter is built over that list.
     * The toggle is tracked with the search id as its label, then the working copy's flag is set
     * and marked changed.
     */
    @Override
    public void onNotificationByEmailChanged(int position, boolean isChecked) {

        LOGGER.d("onNotificationByEmailChanged at position " + position);
        int subscriptionStateResId = isChecked ? R.string.saved_searches_email_subscribtion_on : R.string.saved_searches_email_subscribtion_off;
        String action = getTrackingAction() + "/" + getString(R.string.saved_searches_email_subscribtion) + "/" + getString(subscriptionStateResId);

        Search item = searchesToUpdate.get(position);
        tracker.send(getString(getTrackingCategory()), action, String.valueOf(item.getId()));

        item.setNotifyByMail(isChecked);
        item.setChanged(true);
    }

    /**
     * Marks the working-copy entry whose id equals item's id as changed. Only the first match is
     * marked, and no match leaves the list untouched.
     */
    private void updateSearch(Search item) {
        for (Search search : searchesToUpdate) {
            if (search.getId() == item.getId()) {
                search.setChanged(true);
                break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = true;

        switch (item.getItemId()) {
            // Edit switches the list to single-choice mode, starts the action mode and swaps in an
            // edit-enabled adapter over the working copy.
            case R.id.my_chrono_edit:
                trackSubActions(R.string.saved_searches_edit_button);
                searchesListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                editActionMode = getActivity().startActionMode(new ActionBarCallBack());

                customizeActionMode();

                // if the user scrolls the list and taps on "Edit", the list automatically scrolls up to the initial position
                int visiblePosition = searchesListView.getFirstVisiblePosition();

                searchesListAdapter = new SearchesListAdapter(getActivity(), searchesToUpdate, true);
                // Registers this fragment for both e-mail toggles and delete checkboxes on the new
                // adapter.
                searchesListAdapter.setOnCheckedChangeListener(this);
                searchesListAdapter.setOnSearchesCheckedChangeListener(this);

                searchesListView.setAdapter(searchesListAdapter);
                searchesListView.setSelection(visiblePosition);
                break;

            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }

        return consumed;
    }

    /**
     * Unbinds the adapter and empties both lists, then shows the empty view and a prompt to log
     * in.
     */
    @Override
    public void onLogout() {
        super.onLogout();
        LOGGER.d("onLogout");
        searchesListView.setAdapter(null);
        searchesFromServer.clear();
        searchesToUpdate.clear();
        searchesListView.getEmptyView().setVisibility(View.VISIBLE);
        showMessageToLogin();
    }

    /**
     * Returns true when back only leaves edit mode, and false so the caller handles back
     * otherwise.
     */
    @Override
    public boolean onBackPressed() {
        boolean result = true;
        super.onBackPressed();
        if (isEditMode) {
            // The working copy is sent by an update loader with no success listener attached.
            // isDonePressed therefore stays false, and the dismissal below rebuilds the list from
            // searchesFromServer.
            getLoaderManager().restartLoader(ChronoLoaders.SAVE_SEARCH_LOADER_UPDATE.getLoaderId(),
                    null, new SaveSearchCallback(getActivity(), searchesToUpdate, SaveSearchLoader.SaveAction.UPDATE));
            isEditMode = false;
            searchesListAdapter.setEditMode(false);
            searchesListAdapter.notifyDataSetChanged();
            dismissActionMode();

        } else {
            trackSubActions(R.string.tracking_back_button);
            result = false;
        }

        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LOGGER.d("onDestroy");

        // Ends any open action mode so its callback does not outlive the fragment.
        if (isEditMode) {
            dismissActionMode();
        }
    }

    @Override
    public String getTitle() {
        return resourcesService.getStringForKey("mychrono24.saved_searches");
    }

    @Override
    public void onLogin() {
        super.onLogin();
        LOGGER.d("onLogin");

        // isAdded skips the refresh while the fragment is detached, since refreshing needs the
        // list view and the loader manager.
        if (isAdded()) {
            refreshSearches();
        }
    }

    /**
     * initLoader keeps any existing loader and its result for this id.
     */
    private void retrieveSearches() {
        getLoaderManager().initLoader(ChronoLoaders.SAVE_SEARCH_LOADER.getLoaderId(), null, new SearchesCallback(getActivity()));
    }

    /**
     * Hides the empty view during the reload. restartLoader discards any earlier loader for this
     * id, so the list is fetched again.
     */
    private void refreshSearches() {
        searchesListView.getEmptyView().setVisibility(View.GONE);
        getLoaderManager().restartLoader(ChronoLoaders.SAVE_SEARCH_LOADER.getLoaderId(), null, new SearchesCallback(getActivity()));
    }

    /**
     * Edit is offered only to a logged-in user with at least one search shown.
     */
    @Override
    public boolean shouldShowEdit() {
        return ServiceFactory.getInstance().getUserService().isUserLoggedIn() && searchesListAdapter != null && searchesListAdapter.getCount() > 0;
    }

    @Override
    public void dismissActionMode() {
        LOGGER.d("dismissActionMode");
        if (editActionMode != null) {
            editActionMode.finish();
        }
    }

    @Override
    public void trackPageChanged() {
        trackSubActions(R.string.my_chrono_tracking_change_button);
    }

    /**
     * Discards working edits by recloning the committed list. A search whose clone fails is logged
     * and left out, so the two lists can then differ in length.
     */
    private void updateSearchesToUpdate() {
        searchesToUpdate.clear();
        for (Search search : searchesFromServer) {
            try {
                searchesToUpdate.add(search.clone());
            } catch (CloneNotSupportedException e) {
                LOGGER.d("CloneNotSupportedException");
            }
        }
    }

    /**
     * Commits the working copy after a successful update by replacing the committed list with
     * fresh clones.
     */
    private void updateSearchesFromServer() {
        searchesFromServer.clear();
        for (Search search : searchesToUpdate) {
            try {
                searchesFromServer.add(search.clone());
            } catch (CloneNotSupportedException e) {
                LOGGER.d("CloneNotSupportedException");
            }
        }
    }

    /**
     * Gives each input search two separate clones, one per list, so changes to one list's objects
     * do not show in the other.
     */
    private void updateSearchesFromServerAndSearchesToUpdate(List<Search> searches) {
        searchesToUpdate.clear();
        searchesFromServer.clear();
        for (Search search : searches) {
            try {
                searchesToUpdate.add(search.clone());
                searchesFromServer.add(search.clone());
            } catch (CloneNotSupportedException e) {
                LOGGER.d("CloneNotSupportedException");
            }
        }
    }

    /**
     * Saves only the committed list, so unsent edits are lost on recreation. firstVisiblePosition
     * is refreshed from the list whenever the view exists.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(SEARCHES, new ArrayList<>(searchesFromServer));
        outState.putInt(LAST_SELECTED, lastSelected);
        if (searchesListView != null) {
            firstVisiblePosition = searchesListView.getFirstVisiblePosition();
        }
        outState.putInt(FIRST_VISIBLE, firstVisiblePosition);
    }

    @Override
    public void refreshSaveSearches() {
        LOGGER.d("refreshSaveSearches");
        refreshSearches();
    }

    /**
     * Adds or removes the adapter's item at position. List.remove matches by Search.equals, and a
     * duplicate add would need two unchecks to clear.
     */
    @Override
    public void onSearchesChecked(int position, boolean isChecked) {
        Search search = searchesListAdapter.getItem(position);
        trackItemChecked(search.getId(), isChecked);
        if (isChecked) {
            searchesToDelete.add(search);
        } else {
            searchesToDelete.remove(search);
        }
    }

    /**
     * isDonePressed must be set before dismissActionMode, because onDestroyActionMode runs when
     * the mode finishes and would otherwise discard the edits just committed.
     */
    @Override
    public void onUpdateSearchSucceeded() {
        LOGGER.d("onUpdateSearchSucceeded");
        isDonePressed = true;
        updateSearchesFromServer();
        isEditMode = false;
        searchesListAdapter.setEditMode(false);
        searchesListAdapter.notifyDataSetChanged();
        dismissActionMode();

    }

    /**
     * Removes each deleted search from the adapter and both lists; the lists hold different
     * clones, so matching relies on Search.equals. isDonePressed is not set here, so dismissing
     * the mode rebuilds from searchesFromServer, which also drops unsent renames or toggles.
     */
    @Override
    public void onDeleteSearchSucceeded() {
        LOGGER.d("onDeleteSearchSucceeded");
        for (Search search : searchesToDelete) {
            searchesListAdapter.remove(search);
            searchesFromServer.remove(search);
            searchesToUpdate.remove(search);
        }

        searchesListAdapter.setEditMode(false);
        searchesListAdapter.notifyDataSetChanged();
        setupEditItem();
        dismissActionMode();
    }

    @Override
    public void onStop() {
        super.onStop();
        LOGGER.d("onStop");
        // Closes edit mode whenever the fragment stops; edits not yet sent are discarded through
        // onDestroyActionMode.
        dismissActionMode();
    }

    /**
     * Each Edit press creates a new instance, so isCancelAction starts true for every action mode.
     */
    class ActionBarCallBack implements ActionMode.Callback {

        /**
         * Stays true only if no action item was clicked; destroying the mode is then tracked as a
         * cancel.
         */
        private boolean isCancelAction = true;

        @Override
        public boolean onCreateActionMode(ActionMode mode, final Menu menu) {

            LOGGER.d("Edit- onCreateActionMode");

            mode.getMenuInflater().inflate(R.menu.edit_mode, menu);
            final MenuItem item = menu.findItem(R.id.edit_done);
            // The Done item uses a custom action view, whose clicks are forwarded to the menu so
            // they reach onActionItemClicked.
            item.getActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menu.performIdentifierAction(item.getItemId(), 0);
                }
            });
            // Resets per-session state: a new mode starts uncommitted with no deletions pending.
            isDonePressed = false;
            searchesToDelete.clear();

            editActionMode = mode;
            isEditMode = true;

            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false means the menu is not changed after creation.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            boolean handled = true;
            isCancelAction = false;

            if (item.getItemId() == R.id.edit_done) {
                LOGGER.d("Edit- onActionItemClicked");
                trackSubActions(R.string.my_chrono_tracking_edit, R.string.saved_searches_edit_done);
                if (searchesListAdapter != null) {
                    SaveSearchCallback updateSearchCallback = new SaveSearchCallback(getActivity(), searchesToUpdate, SaveSearchLoader.SaveAction.UPDATE);
                    updateSearchCallback.setUpdateSearchSucceeded(SavedSearchesFragment.this);
                    // The success listener is attached only here, so onUpdateSearchSucceeded can
                    // commit the working copy and close the mode.
                    getLoaderManager().restartLoader(ChronoLoaders.SAVE_SEARCH_LOADER_UPDATE.getLoaderId(),
                            null, updateSearchCallback);
                }
            } else if (item.getItemId() == R.id.delete_search) {
                LOGGER.d("Delete - onActionItemClicked");
                trackSubActions(R.string.my_chrono_tracking_edit, R.string.my_chrono_tracking_edit_delete);
                // Deletion restarts loader id 100, so each press sends a new request with the
                // currently checked searches.
                SaveSearchCallback deleteSearchCallback = new SaveSearchCallback(getActivity(), searchesToDelete, SaveSearchLoader.SaveAction.DELETE);
                deleteSearchCallback.setDeleteSearchSucceeded(SavedSearchesFragment.this);
                getLoaderManager().restartLoader(100,
                        null, deleteSearchCallback);
            } else {
                handled = false;
            }

            return handled;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

            LOGGER.d("Edit - onDestroyActionMode");
            if (isCancelAction) {
                trackSubActions(R.string.my_chrono_tracking_edit, R.string.my_chrono_tracking_edit_cancel);
            }

            editActionMode = null;
            isEditMode = false;

            // Without a successful update, the view and the working copy are restored from the
            // committed list.
            if (!isDonePressed) {
                LOGGER.d("Done not pressed");
                populateSaveSearches();
                updateSearchesToUpdate();
            }
        }
    }

    /**
     * Fills both lists before binding the adapter, then sets Edit's visibility from the adapter's
     * count.
     */
    private void setupSavedSearches(List<Search> searches) {
        updateSearchesFromServerAndSearchesToUpdate(searches);
        populateSaveSearches();
        setupEditItem();
    }

    private void setupEditItem() {
        // Hides Edit when the adapter is empty; it does nothing before the options menu is created.
        if (editMenuItem != null) {
            editMenuItem.setVisible(searchesListAdapter.getCount() != 0);
        }
    }

    @Override
    public int getOrientation() {
        // Tablets report landscape and phones portrait; populateSaveSearches applies this only on
        // phones.
        return isTablet ? ChronoOrientation.LANDSCAPE.getSupportedOrientation() : ChronoOrientation.PORTRAIT.getSupportedOrientation();
    }
    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        return TabletFragmentPosition.RIGHT;
    }

    /**
     * Applies the "searchName" argument to the tapped search and marks it changed. The new name
     * stays local until Done sends the working copy.
     */
    @Override
    public void onDialogPositiveClick(Bundle arguments) {
        LOGGER.d(String.format("onDialogPositiveClick( arguments = %s )", arguments.toString()));
        trackSubActions(R.string.my_chrono_tracking_edit, R.string.saved_searches_edit_searchname,
                R.string.saved_searches_edit_searchname_save);
        currentSearch.setName(arguments.getString("searchName"));
        currentSearch.setChanged(true);
        updateSearch(currentSearch);
        searchesListAdapter.notifyDataSetChanged();
        ConfirmationDialog confirmationDialog = ConfirmationDialog.newInstance("searchNameView.saved.title", "searchNameView.1.5.saved.message");
        confirmationDialog.show(getFragmentManager(), "ConfirmationDialog");
    }

    @Override
    public void onDialogNegativeClick() {
        trackSubActions(R.string.my_chrono_tracking_edit, R.string.saved_searches_edit_searchname,
                R.string.saved_searches_edit_searchname_cancel);
    }

    /**
     * Destroys the finished loader, so a later initLoader with the same id creates a new loader
     * instead of returning the old result.
     */
    @Override
    public void onLoadFinished(Loader loader) {
        getLoaderManager().destroyLoader(loader.getId());
    }

    /**
     * Loads the saved searches and turns the result into one of three list states.
     */
    private class SearchesCallback extends BaseLoaderCallbacks<List<Search>> {

        public SearchesCallback(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public Loader<List<Search>> onCreateLoader(int id, Bundle args) {
            super.onCreateLoader(id, args);
            return new RetrieveSearchesLoader(SavedSearchesFragment.this.getActivity());
        }

        /**
         * A null result clears both lists and shows the empty view but leaves Edit's visibility as
         * it was. A non-empty result rebuilds both lists and the adapter.
         */
        @Override
        protected void onLoadFinished(Loader<List<Search>> loader, List<Search> searches, ChronoError chronoError) {

            if (searches == null) {
                searchesListView.setAdapter(null);
                searchesToUpdate.clear();
                searchesFromServer.clear();
                searchesListView.getEmptyView().setVisibility(View.VISIBLE);
            } else if (!searches.isEmpty()) {
                setupSavedSearches(searches);
            } else {
                // An empty result shows the empty view, clears both lists and hides the Edit item.
                searchesListView.setAdapter(null);
                searchesToUpdate.clear();
                searchesFromServer.clear();
                if (editMenuItem != null) {
                    editMenuItem.setVisible(false);
                }
                searchesListView.getEmptyView().setVisibility(View.VISIBLE);
            }
        }
    }
}
