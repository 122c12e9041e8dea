/*
 * Drives a save-search loader and reports its Boolean result. Each constructor records the action
 * together with either one search or a list of searches. onCreateLoader builds the matching
 * SaveSearchLoader, and onLoadFinished calls whichever success listeners were set, then the finish
 * listener. Each setter also makes its own listener the one told about finishing, so the setter
 * called last decides which listener that is.
 */
package com.branerix.mobile.presentation.search;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import com.branerix.mobile.model.SavedSearches.Search;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.mychrono.DeleteSearchSucceeded;
import com.branerix.mobile.presentation.mychrono.UpdateSearchSucceeded;

import java.util.List;

public class SaveSearchCallback extends BaseLoaderCallbacks<Boolean> {

    public static final int SAVE_SEARCH_LOADER_ID = 100;
    private SaveSearchLoader.SaveAction saveAction;
    private Search search;
    private List<Search> searches;
    private FragmentActivity activity;

    private SaveSucceeded saveSucceeded;
    private OverwriteSucceeded overwriteSucceeded;
    private DeleteSearchSucceeded deleteSearchSucceeded;
    private UpdateSearchSucceeded updateSearchSucceeded;

    private OnLoaderFinished onLoaderFinished;


    /**
     * Meant for ADD, which uses the single search; with this constructor searches stays null.
     */
    public SaveSearchCallback(FragmentActivity activity, Search search, SaveSearchLoader.SaveAction saveAction) {
        super(activity);
        this.activity = activity;
        this.search = search;
        this.saveAction = saveAction;
    }

    /**
     * Meant for UPDATE and DELETE, which use the list; with this constructor search stays null.
     */
    public SaveSearchCallback(FragmentActivity activity, List<Search> searches, SaveSearchLoader.SaveAction saveAction) {
        super(activity);
        this.activity = activity;
        this.searches = searches;
        this.saveAction = saveAction;
    }

    /**
     * Picks the loader's data by action: ADD gets the single search, while UPDATE and DELETE get
     * the list. An action that matches no case leaves the loader null, and null is returned.
     */
    @Override
    public Loader<Boolean> onCreateLoader(int i, Bundle bundle){

        super.onCreateLoader(i, bundle);
        SaveSearchLoader loader = null;

        switch (saveAction){

            case ADD:
                loader = new SaveSearchLoader(activity, search, saveAction);
                break;
            case UPDATE:
                loader = new SaveSearchLoader(activity, searches, saveAction);
                break;
            case DELETE:
                loader = new SaveSearchLoader(activity, searches, saveAction);
                break;
        }
        return loader;
    }


    /**
     * Any error or a null value counts as failure; Boolean.TRUE.equals avoids unboxing a null
     * value.
     */
    @Override
    protected void onLoadFinished(Loader<Boolean> booleanLoader, Boolean value, ChronoError error) {

        // On a true result without error, every success listener that is set is called, in this
        // order. onLoaderFinished is called in either case.
        boolean succeeded = error == null && Boolean.TRUE.equals(value);
        if(succeeded && saveSucceeded != null){
            saveSucceeded.onSaveSucceeded();
        }

        if(succeeded && overwriteSucceeded != null){
            overwriteSucceeded.onOverwriteSucceeded();
        }

        if(succeeded && updateSearchSucceeded != null){
            updateSearchSucceeded.onUpdateSearchSucceeded();
        }

        if (succeeded && deleteSearchSucceeded != null ) {
            deleteSearchSucceeded.onDeleteSearchSucceeded();
        }

        if (onLoaderFinished != null){
            onLoaderFinished.onLoadFinished(booleanLoader);
        }

    }

    @Override
    public void onLoaderReset(Loader<Boolean> booleanLoader) {
        super.onLoaderReset(booleanLoader);
    }

    /**
     * Also replaces the finish listener, which compiles only because SaveSucceeded is an
     * OnLoaderFinished. When two setters are called, both success callbacks still run, but only
     * the listener set later gets onLoadFinished.
     */
    public void setSaveSucceeded(SaveSucceeded saveSucceeded){
        this.saveSucceeded = saveSucceeded;
        onLoaderFinished = saveSucceeded;
    }

    /**
     * Same pattern as above: the overwrite listener also becomes the finish target.
     */
    public void setOverwriteSucceeded(OverwriteSucceeded overwriteSucceeded) {
        this.overwriteSucceeded = overwriteSucceeded;
        onLoaderFinished = overwriteSucceeded;
    }

    /**
     * The update listener also becomes the finish target, replacing any listener set earlier.
     */
    public void setUpdateSearchSucceeded(UpdateSearchSucceeded updateSearchSucceeded) {
        this.updateSearchSucceeded = updateSearchSucceeded;
        onLoaderFinished = updateSearchSucceeded;
    }

    /**
     * The delete listener also becomes the finish target, replacing any listener set earlier.
     */
    public void setDeleteSearchSucceeded(DeleteSearchSucceeded deleteSearchSucceeded) {
        this.deleteSearchSucceeded = deleteSearchSucceeded;
        onLoaderFinished = deleteSearchSucceeded;
    }
}
