/*
 * Adds, updates, deletes and lists the user's saved searches on the user searchtasks endpoint
 * using authenticated GET requests. Add, update and delete send the search's name,
 * mail-notification flag and search parameters plus an action key with a null value. Update and
 * delete also send the id and throw ServiceException on any status other than 200. Add reads the
 * new id from the response body into the passed search. getLanguage fixes the request language to
 * "en".
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.SavedSearches;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.Map;

import org.springframework.http.ResponseEntity;

class ChronoSavedSearchService extends ChronoAuthenticatedService implements SavedSearchService {

	private static final String SAVED_SEARCH_ENDPOINT = "searchtasks.xml";

	private static final String SAVED_SEARCH_PATH = "user";

	private static final String SEARCH_ADD = "add";

	private static final String SEARCH_DELETE = "delete";

	private static final String SEARCH_UPDATE = "update";

	private static final String SEARCH_ID = "id";

	private static final String SEARCH_NAME = "name";

	private static final String SEARCH_PARAMS = "searchParams";

	private static final String NOTIFY_BY_MAIL = "notifyByMail";

	private static final Logger LOGGER = LoggerFactory.getInstance(ChronoSavedSearchService.class);

    /**
     * Language code returned by getLanguage, regardless of the user's selected language.
     */
    private static final String SAVED_SEARCHES_LANGUAGE = "en";

    public ChronoSavedSearchService(UserService userService) {
		super(userService);
	}

	@Override
	public String getServiceEndpoint() {
		return SAVED_SEARCH_ENDPOINT;
	}

	@Override
	public String getServicePath() {
		return SAVED_SEARCH_PATH;
	}

	@Override
	public void deleteSavedSearch(SavedSearches.Search savedSearch) throws ServiceException {
		// The search fields and action key are written directly into the map returned by
		// getCredentials.
		Map<String, String> params = getCredentials();
		params.put(SEARCH_NAME, savedSearch.name);
		params.put(NOTIFY_BY_MAIL, String.valueOf(savedSearch.notifyByMail));
		params.put(SEARCH_PARAMS, savedSearch.searchParams);
		// The presence of the "delete" key, carrying a null value, selects the action; the id
		// identifies the search.
		params.put(SEARCH_DELETE, null);
		params.put(SEARCH_ID, String.valueOf(savedSearch.id));
		ResponseEntity<String> responseEntity = restTemplate.getForEntity(getURL(createSingletonListMap(params)), String.class);
		// Only status 200 counts as success; the response body is ignored.
		if (responseEntity.getStatusCode().value() != 200) {
			throw new ServiceException("Deleting the saved search failed");
		}

	}

	@Override
	public void updateSavedSearch(SavedSearches.Search savedSearch) throws ServiceException {
		Map<String, String> params = getCredentials();
		params.put(SEARCH_NAME, savedSearch.name);
		params.put(NOTIFY_BY_MAIL, String.valueOf(savedSearch.notifyByMail));
		params.put(SEARCH_PARAMS, savedSearch.searchParams);
		// The "update" key selects the action. The name, notification flag and parameters sent
		// here are the new values for the search with this id.
		params.put(SEARCH_UPDATE, null);
		params.put(SEARCH_ID, String.valueOf(savedSearch.id));
		ResponseEntity<String> responseEntity = restTemplate.getForEntity(getURL(createSingletonListMap(params)), String.class);
		if (responseEntity.getStatusCode().value() != 200) {
			throw new ServiceException("Updating the saved search failed");
		}

	}

	@Override
	public void addSavedSearch(SavedSearches.Search savedSearch) throws ServiceException {
		Map<String, String> params = getCredentials();
		params.put(SEARCH_NAME, savedSearch.name);
		params.put(NOTIFY_BY_MAIL, String.valueOf(savedSearch.notifyByMail));
		params.put(SEARCH_PARAMS, savedSearch.searchParams);
		// No id is sent when adding. The server is expected to answer with the new search's id as
		// plain text.
		params.put(SEARCH_ADD, null);
		ResponseEntity<String> responseEntity = restTemplate.getForEntity(getURL(createSingletonListMap(params)), String.class);
		try {
			// The parsed id is written back into the caller's object. A non-numeric body leaves
			// the id unchanged and is logged as a duplicate.
			savedSearch.id = Integer.parseInt(responseEntity.getBody());
		} catch (NumberFormatException e) {
			LOGGER.e("duplicate saved search", e);
		}

	}

	@Override
	public SavedSearches retrieveSavedSearches() throws ServiceException {
		// With no action key, the request sends only the credentials and lists the saved searches.
		Map<String, String> params = getCredentials();
		ResponseEntity<SavedSearches> results = restTemplate.getForEntity(getURL(createSingletonListMap(params)), SavedSearches.class);
		return results.getBody();
	}

    @Override
    protected String getLanguage() {
        return SAVED_SEARCHES_LANGUAGE;
    }

}
