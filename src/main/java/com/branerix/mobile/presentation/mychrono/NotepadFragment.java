/*
 * Shows the signed-in user's saved watches either as a list with a multi-select delete mode or,
 * when the inflated layout contains a gallery view, as a full-screen gallery. Watches arrive from
 * NotepadLoader through NotepadCallback, and setupWatches is the one place that stores them,
 * builds the adapter or fills the gallery, restores the scroll position and sets orientation and
 * edit-item visibility. Deleting runs in order: the edit menu item starts an action mode, checked
 * rows collect in watchesToDeleteList, the delete action starts DeleteWatchLoaderCallback, and
 * onDeleteWatches removes those rows and ends the mode. The list and both positions are kept in
 * the saved-instance bundle across recreation.
 */
package com.branerix.mobile.presentation.mychrono;

import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Watch;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.ChronoOrientation;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.home.TopWatchesGallery;
import com.branerix.mobile.presentation.search.SearchResultListAdapter;
import com.branerix.mobile.presentation.obdalia.ObdaLiaPresenterFactory;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class NotepadFragment extends MyChronoBaseFragment implements SearchResultListAdapter.OnWatchCheckedListener, SaveWatchListener, DeleteWatchLoaderCallback.OnDeleteWatchListener {

    /**
     * Bundle keys. For both position fields, -1 means no position was recorded.
     */
    private static final String FIRST_VISIBLE = "firstVisible";
    private static final Logger LOGGER = LoggerFactory.getInstance(NotepadFragment.class);
    private static final String LAST_POSITION = "lastPosition";
    private static final String SAVED_WATCHES = "savedWatches";
    private NotepadCallback callback;

    private ListView notepadListView;

    /**
     * Shared by the multi-choice listener and onWatchChecked, cleared when each action mode
     * starts, handed to the delete loader callback and read again in onDeleteWatches to drop the
     * same watches from the adapter.
     */
    private final List<Watch> watchesToDeleteList = new ArrayList<Watch>();

    /**
     * Non-null only while the delete action mode is open; onBackPressed and dismissActionMode test
     * it to decide whether there is a mode to close.
     */
    private ActionMode deleteActionMode;
    private SearchResultListAdapter notepadListAdapter;

    /**
     * Registered only between onResume and onPause, and given this fragment as its listener.
     */
    private final SaveWatchBroadcastReceiver saveWatchBroadcastReceiver = new SaveWatchBroadcastReceiver(this);

    /**
     * Last non-empty list handed to setupWatches; it also decides shouldRotate and is written to
     * the bundle.
     */
    private List<Watch> savedWatches;
    protected MenuItem editMenuItem;
    private TopWatchesGallery topWatchesGallery;
    /**
     * Re-applied to every new adapter in setupWatches, so a reload during the action mode keeps
     * the rows in edit mode.
     */
    private boolean isEditMode;
    private boolean isFullScreen;
    /**
     * Index of the last clicked row; setupWatches prefers it over firstVisiblePosition when
     * restoring the list.
     */
    private int lastPosition = -1;
    private int firstVisiblePosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LOGGER.d("onCreate");
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        // A restored non-empty savedWatches lets onActivityCreated show the list without loading
        // it again.
        if (savedInstanceState != null) {
            lastPosition = savedInstanceState.getInt(LAST_POSITION, -1);
            firstVisiblePosition = savedInstanceState.getInt(FIRST_VISIBLE, -1);
            savedWatches = savedInstanceState.getParcelableArrayList(SAVED_WATCHES);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LOGGER.d("onCreateView");
        View fragmentView = inflater.inflate(R.layout.notepad_fragment, container, false);

        // If full screen mode
        isFullScreen = fragmentView.findViewById(R.id.top_watches_gallery) != null;
        // In full-screen mode notepadListView is never assigned, so every list-only path below
        // checks isFullScreen or notepadListView first.
        if (!isFullScreen) {
            View view = fragmentView.findViewById(R.id.save_search_empty);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            notepadListView = (ListView) fragmentView.findViewById(R.id.notepad_listview);
            // The empty view is shown automatically by the ListView when the adapter is null or
            // has no rows, and onLogin, onLogout and setupWatches also toggle it directly.
            notepadListView.setEmptyView(fragmentView.findViewById(android.R.id.empty));


            notepadListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    LOGGER.d("onItemClickListener");
                    trackSubActions(R.string.saved_watches_detail);
                    // Remembered so that, on return from the detail screen, setupWatches scrolls
                    // back to this row.
                    lastPosition = position;
                    // The detail presenter receives the adapter's whole list along with the
                    // clicked id.
                    ObdaLiaPresenterFactory.getObdaLiaPresenter(fragmentHandler)
                            .presentNotepadObdaLia(notepadListAdapter.getItem(position).getId(), false, notepadListAdapter.getWatchList());

                }
            });
        } else {
            // The action bar is hidden again in refreshSavedWatches for the same mode.
            getActivity().getActionBar().hide();
            topWatchesGallery = (TopWatchesGallery) fragmentView.findViewById(R.id.top_watches_gallery);
        }
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LOGGER.d("onActivityCreated");
        // When logged out the loader is still restarted; NotepadLoader then returns null, and
        // setupWatches(null) takes its empty branch, which clears the list and shows the empty
        // view.
        if (!ServiceFactory.getInstance().getUserService().isUserLoggedIn()) {
            refreshSavedWatches();
        } else {
            // Logged in: a list restored from the bundle is reused, otherwise the loader is
            // started.
            if (savedWatches == null || savedWatches.isEmpty()) {
                retrieveSavedWatches();
            } else {
                setupWatches(savedWatches);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.edit_menu, menu);
        editMenuItem = menu.findItem(R.id.my_chrono_edit);
        editMenuItem.setTitle(resourcesService.getStringForKey("favoriteView.edit"));

        // The menu may be built after the data has arrived, so visibility is computed here as well
        // as after every load and delete.
        setupEditItem();

    }

    @Override
    protected boolean shouldDisplayMyChronoMenu() {
        return false;
    }

    /**
     * A new listener is built for each action mode, so isCancelAction starts true every time and a
     * mode closed without any action click is tracked as a cancel.
     */
    private AbsListView.MultiChoiceModeListener getDeleteListener() {
        return new AbsListView.MultiChoiceModeListener() {
            private boolean isCancelAction = true;

            @Override
            public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                LOGGER.d("onItemCheckedStateChanged");
                if (checked) {
                    watchesToDeleteList.add(notepadListAdapter.getItem(position));
                } else {
                    watchesToDeleteList.remove(notepadListAdapter.getItem(position));
                }

            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                LOGGER.d("onCreateActionMode");
                deleteActionMode = mode;
                isEditMode = true;
                notepadListAdapter.setEditMode(true);
                notepadListAdapter.notifyDataSetChanged();
                // Cleared after entering edit mode so checks from an earlier mode are not deleted
                // again.
                watchesToDeleteList.clear();
                mode.getMenuInflater().inflate(R.menu.delete_mode, menu);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // False tells the framework the menu was not changed.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                LOGGER.d("onActionItemClicked");
                boolean eventConsumed = false;
                // Any action click, not only delete, stops the mode's end from being tracked as a
                // cancel.
                isCancelAction = false;
                if (item.getItemId() == R.id.delete_search) {
                    trackSubActions(R.string.my_chrono_tracking_edit, R.string.my_chrono_tracking_edit_delete);

                    // On phones the screen is locked to portrait while the delete runs;
                    // onDeleteWatches sets it back from getOrientation.
                    if (!isTablet) {
                        getActivity().setRequestedOrientation(ChronoOrientation.PORTRAIT.getSupportedOrientation());
                    }

                    // restartLoader rather than initLoader so a second delete with the same loader
                    // id runs again instead of reusing the earlier result.
                    getLoaderManager().restartLoader(DeleteWatchLoaderCallback.DELETE_WATCH_LOADER_ID, null, new DeleteWatchLoaderCallback(getActivity(), NotepadFragment.this, watchesToDeleteList));

                    eventConsumed = true;
                }

                return eventConsumed;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                LOGGER.d("onDestroyActionMode");
                if (isCancelAction) {
                    trackSubActions(R.string.my_chrono_tracking_edit, R.string.my_chrono_tracking_edit_cancel);
                }
                // Reset once only; deleteActionMode is nulled at the end, so a repeat call does
                // nothing.
                if (deleteActionMode != null) {
                    if (notepadListAdapter != null) {
                        isEditMode = false;
                        notepadListAdapter.setEditMode(false);
                        notepadListAdapter.notifyDataSetChanged();
                    }
                    deleteActionMode = null;
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // Must pair with the unregister in onPause; broadcasts sent while the fragment is paused
        // are not received.
        getActivity().registerReceiver(saveWatchBroadcastReceiver, new IntentFilter("com.branerix.WATCH_SAVED"));
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(saveWatchBroadcastReceiver);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into an ArrayList because putParcelableArrayList takes that type.
        if (savedWatches != null) {
            outState.putParcelableArrayList(SAVED_WATCHES, new ArrayList<Watch>(savedWatches));
        }
        outState.putInt(LAST_POSITION, lastPosition);
        // The position is read at save time: the first visible row in list mode, or the gallery's
        // current item in full-screen mode.
        if (notepadListView != null) {
            firstVisiblePosition = notepadListView.getFirstVisiblePosition();
        } else if (topWatchesGallery != null) {
            firstVisiblePosition = topWatchesGallery.getCurrentItem();

        }
        outState.putInt(FIRST_VISIBLE, firstVisiblePosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        LOGGER.d("onStart");
        if (isFullScreen) {
            trackSubActions(R.string.saved_watches_fullscreen);
        } else {
            trackScreen(R.string.notepad_tracking_screen_name);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LOGGER.d("onStop");
        // Ends any open delete mode when the fragment stops.
        dismissActionMode();
    }

    @Override
    public void onRemoveFromHandler() {
        super.onRemoveFromHandler();
        // Drops the notepad loader so its result is not delivered after removal.
        getLoaderManager().destroyLoader(ChronoLoaders.NOTEPAD_LOADER.getLoaderId());
    }

    /**
     * initLoader reuses an existing loader with this id; the callback is created lazily once and
     * reused by every load call.
     */
    private void retrieveSavedWatches() {
        getLoaderManager().initLoader(ChronoLoaders.NOTEPAD_LOADER.getLoaderId(), null,
                callback = callback == null ? new NotepadCallback(getActivity()) : callback);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean bReturn;
        switch (item.getItemId()) {
            case R.id.my_chrono_edit:
                trackSubActions(R.string.saved_searches_edit_button);

                // Read before setAdapter resets the scroll, then restored by setSelection.
                int position = notepadListView.getFirstVisiblePosition();
                notepadListAdapter = new SearchResultListAdapter(getActivity(), this, savedWatches, false);
                notepadListAdapter.setOnWatchCheckedListener(this);
                notepadListView.setAdapter(notepadListAdapter);
                notepadListView.setSelection(position);
                // startActionMode calls onCreateActionMode, which switches the new adapter into
                // edit mode.
                deleteActionMode = getActivity().startActionMode(getDeleteListener());
                customizeActionMode();

                bReturn = true;
                break;
            default:
                bReturn = super.onOptionsItemSelected(item);
        }
        return bReturn;
    }

    @Override
    public String getTitle() {
        return resourcesService.getStringForKey("mychrono24.notepad");
    }

    @Override
    public String getTrackingAction() {
        return getString(R.string.saved_watches_tracking_action);
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        return TabletFragmentPosition.RIGHT;
    }


    @Override
    public void onLogin() {
        super.onLogin();
        // Login may be reported while the fragment is detached, when getActivity and the loader
        // manager are not usable.
        if (isAdded()) {
            refreshSavedWatches();
            if (!isFullScreen) {
                // Hidden while the reload runs so the empty message does not flash before data
                // arrives.
                notepadListView.getEmptyView().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLogout() {
        super.onLogout();
        LOGGER.d("onLogout");
        if (!isFullScreen) {
            // On logout the adapter and cached list are dropped and the empty view is forced
            // visible.
            notepadListView.setAdapter(null);
            notepadListAdapter = null;
            if (savedWatches != null) {
                savedWatches.clear();
            }
            notepadListView.getEmptyView().setVisibility(View.VISIBLE);
        }
        showMessageToLogin();
    }

    @Override
    public void onCancel() {

    }

    private void refreshSavedWatches() {
        if (isFullScreen) {
            getActivity().getActionBar().hide();
        }
        // restartLoader discards any earlier result and always fetches again.
        getLoaderManager().restartLoader(ChronoLoaders.NOTEPAD_LOADER.getLoaderId(), null,
                callback = callback == null ? new NotepadCallback(getActivity()) : callback);
    }

    @Override
    public void dismissActionMode() {
        LOGGER.d("dismissActionMode");
        if (deleteActionMode != null) {
            // finish leads to onDestroyActionMode, which leaves edit mode and nulls
            // deleteActionMode.
            deleteActionMode.finish();
        }
    }

    @Override
    public void trackPageChanged() {
        trackSubActions(R.string.my_chrono_tracking_change_button);
    }

    @Override
    public void onWatchChecked(int position, boolean isChecked) {
        // Positions are adapter positions, so the watch is the one shown in that row.
        Watch watch = notepadListAdapter.getItem(position);
        trackItemChecked(watch.getId(), isChecked);
        if (isChecked) {
            watchesToDeleteList.add(watch);
        } else {
            watchesToDeleteList.remove(watch);
        }
    }

    @Override
    public boolean onBackPressed() {
        boolean eventConsumed = false;
        // Returns true only when back closed the delete mode; otherwise the press is tracked and
        // left to others.
        super.onBackPressed();

        if (deleteActionMode != null) {
            dismissActionMode();
            eventConsumed = true;
        } else {
            trackSubActions(R.string.tracking_back_button);
        }
        return eventConsumed;
    }

    /**
     * Creates a NotepadLoader and, only when no error is reported, passes its list to
     * setupWatches.
     */
    private class NotepadCallback extends BaseLoaderCallbacks<List<Watch>> {

        NotepadCallback(FragmentActivity context) {
            super(context);
        }

        @Override
        public Loader<List<Watch>> onCreateLoader(int i, Bundle bundle) {
            super.onCreateLoader(i, bundle);
            return new NotepadLoader(NotepadFragment.this.getActivity());
        }

        @Override
        protected void onLoadFinished(Loader<List<Watch>> loader, List<Watch> watches, ChronoError exception) {
            if (exception == null) {

                setupWatches(watches);

                // Destroyed after delivery so a later initLoader in retrieveSavedWatches loads
                // afresh instead of reusing this result.
                NotepadFragment.this.getLoaderManager().destroyLoader(loader.getId());
            }
        }
    }

    @Override
    public void onSaveWatch() {
        LOGGER.d("onSaveWatch");
        getLoaderManager().restartLoader(ChronoLoaders.NOTEPAD_LOADER.getLoaderId(), null,
                callback = callback == null ? new NotepadCallback(getActivity()) : callback);
    }

    @Override
    public void onDeleteWatches() {
        LOGGER.d("onDeleteWatches");

        // Removes from the adapter the same watches that the delete loader callback was given.
        for (Watch watch : watchesToDeleteList) {
            notepadListAdapter.remove(watch);
        }
        // With no rows left, setupEditItem hides the edit item.
        setupEditItem();
        boolean watchesRemain = notepadListAdapter.getCount() != 0;
        if (!watchesRemain && getActivity() != null) {
            getActivity().setRequestedOrientation(getOrientation());
        }
        if (!isTablet) {
            getActivity().setRequestedOrientation(getOrientation());
        }

        dismissActionMode();
    }

    private void setupEditItem() {
        if (editMenuItem != null) {
            // Despite its name, the flag also needs an adapter with at least one row.
            boolean isAuthenticated = ServiceFactory.getInstance().getUserService().isUserLoggedIn() && notepadListAdapter != null && notepadListAdapter.getCount() > 0;
            editMenuItem.setVisible(isAuthenticated);
        }
    }

    @Override
    @NonNull
    public ChronoOrientation getPermittedOrientation() {
        // Rotation follows the sensor only when at least one saved watch exists, otherwise
        // portrait.
        return shouldRotate() ? ChronoOrientation.SENSOR : ChronoOrientation.PORTRAIT;
    }

    private boolean shouldRotate() {
        return savedWatches != null && savedWatches.size() > 0;
    }

    @Override
    public int getOrientation() {
        // Tablets always use landscape; phones use sensor with watches and portrait with none.
        return isTablet ? ChronoOrientation.LANDSCAPE.getSupportedOrientation() : (shouldRotate() ?
                ChronoOrientation.SENSOR.getSupportedOrientation() :
                ChronoOrientation.PORTRAIT.getSupportedOrientation());
    }

    private void setupWatches(List<Watch> watches) {
        // Null and empty lists both take the empty branch.
        if (watches != null && !watches.isEmpty()) {
            savedWatches = watches;
            if (getActivity() != null && !isTablet) {
                getActivity().setRequestedOrientation((ChronoOrientation.SENSOR.getSupportedOrientation()));
            }
            if (!isFullScreen) {
                notepadListAdapter = new SearchResultListAdapter(getActivity(), this, watches, false);

                notepadListAdapter.setEditMode(isEditMode);
                notepadListView.setAdapter(notepadListAdapter);
                // The clicked row wins: with lastPosition 7 and firstVisiblePosition 4 the list is
                // scrolled to row 7.
                if (lastPosition != -1) {
                    notepadListView.setSelection(lastPosition);
                } else if (firstVisiblePosition != -1) {
                    notepadListView.setSelection(firstVisiblePosition);
                }
            } else {
                // The gallery starts at item 0 unless a saved position exists.
                int pos = 0;
                if (firstVisiblePosition != -1) {
                    pos = firstVisiblePosition;
                }
                topWatchesGallery.setItems(watches, pos);

            }
            setupEditItem();
        } else {
            // Reached for a null list (logged out) or an empty one, and for errors when logged
            // out.
            if (getActivity() != null) {
                getActivity().setRequestedOrientation(getOrientation());

            }
            if (!isFullScreen) {
                notepadListView.setAdapter(null);
                notepadListAdapter = null;
                if (savedWatches != null) {
                    savedWatches.clear();
                }
                notepadListView.getEmptyView().setVisibility(View.VISIBLE);
            }
        }
    }
}
