/*
 * Applies one saved-search change on a background thread and returns true once the service calls
 * have returned. ADD sends the single search from the first constructor. UPDATE sends only those
 * list entries whose isChanged() is true, and DELETE deletes every list entry. A ServiceException
 * from any call leaves loadOnBackgroundThread without a result, and entries already handled before
 * it stay changed. ADD must use the single-search constructor and UPDATE or DELETE the list
 * constructor, because the other field stays null.
 */
package com.branerix.mobile.presentation.search;

import android.app.Activity;

import com.branerix.mobile.model.SavedSearches;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.SavedSearchService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.ArrayList;
import java.util.List;

public class SaveSearchLoader extends ChronoAsyncLoader<Boolean> {

	public enum SaveAction {
		ADD, UPDATE, DELETE
	}

	private SavedSearches.Search search;
	private SaveAction saveAction;
	private List<SavedSearches.Search> searchList;

	/**
	 * Constructor for adding a single search
	 * 
	 * @param activity
	 * @param search
	 * @param saveAction
	 */
	public SaveSearchLoader(final Activity activity, final SavedSearches.Search search, final SaveAction saveAction) {
		super(activity);
		this.search = search;
		this.saveAction = saveAction;
	}

	/**
	 * Constructor for updating all searches or deleting several selected
	 * 
	 * @param activity
	 * @param searchList
	 * @param saveAction
	 */
	public SaveSearchLoader(final Activity activity, final List<SavedSearches.Search> searchList, final SaveAction saveAction) {
		super(activity);
		// Copies the caller's list, so later changes to that list do not affect the background
		// run.
		this.searchList = new ArrayList<SavedSearches.Search>(searchList);
		this.saveAction = saveAction;
	}

	@Override
	public Boolean loadOnBackgroundThread() throws ServiceException {
		logger.d("loadInBackground");
		Boolean actionSuccessful = false;
		SavedSearchService saveSearchService = ServiceFactory.getInstance().getSavedSearchService();

		switch (saveAction) {
			case ADD:
				saveSearchService.addSavedSearch(search);
				logger.d("Search added");
				actionSuccessful = true;
				break;
			case UPDATE:
				// Unchanged entries cause no service call; with no changed entries the result is
				// still true.
				for (SavedSearches.Search searchToUpdate : searchList) {
					if (searchToUpdate.isChanged()) {
						saveSearchService.updateSavedSearch(searchToUpdate);
					}
				}
				logger.d("Search updated");
				actionSuccessful = true;
				break;
			case DELETE:
				for (SavedSearches.Search searchToDelete : searchList) {
					saveSearchService.deleteSavedSearch(searchToDelete);
				}
				logger.d("Search deleted");
				actionSuccessful = true;
				break;
			default:
				break;
		}

		return actionSuccessful;
	}
}
