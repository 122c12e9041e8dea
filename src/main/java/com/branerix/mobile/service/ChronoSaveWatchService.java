/*
 * Adds, deletes or lists the user's saved watches on the user notepad endpoint using authenticated
 * GET requests. Each call starts from the credentials supplied by the base class, adds an action
 * flag and the watch id where one is needed, and returns the SavedWatches body of the response.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.SavedWatches;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.http.ResponseEntity;

class ChronoSaveWatchService extends ChronoAuthenticatedService implements SaveWatchService {

    private static final String SAVE_WATCH_END_POINT = "notepad.xml";

    private static final String SAVE_WATCH_PATH = "user";

    private static final String ADD = "add";

    private static final String DELETE = "delete";

    private static final String SAVE_WATCH_ID = "id";


    /**
     * Passes the user service to the authenticated base class, which supplies the credentials
     * through getCredentials.
     */
    ChronoSaveWatchService(UserService userService) {
        super(userService);
    }

    @Override
    public String getServiceEndpoint() {
        return SAVE_WATCH_END_POINT;
    }

    @Override
    public String getServicePath() {
        return SAVE_WATCH_PATH;
    }

    @Override
    public SavedWatches saveWatch(long watchId) throws ServiceException {
        Map<String, String> params = new HashMap<String, String>();
        params.putAll(getCredentials());
        // The action is chosen by the presence of the "add" key, which carries a null value.
        params.put(ADD, null);
        params.put(SAVE_WATCH_ID, String.valueOf(watchId));
        ResponseEntity<SavedWatches> responseEntity = restTemplate.getForEntity(getURL(createSingletonListMap(params)), SavedWatches.class);
        return responseEntity.getBody();
    }

    @Override
    public SavedWatches deleteWatch(long watchId) throws ServiceException {
        Map<String, String> params = new HashMap<String, String>();
        params.putAll(getCredentials());
        // The "delete" key with a null value selects removal of the watch given by "id".
        params.put(DELETE, null);
        params.put(SAVE_WATCH_ID, String.valueOf(watchId));
        ResponseEntity<SavedWatches> responseEntity = restTemplate.getForEntity(getURL(createSingletonListMap(params)), SavedWatches.class);
        return responseEntity.getBody();
    }

    @Override
    public SavedWatches retrieveSavedWatches() throws ServiceException {
        // With no action key, the request sends only the credentials and lists the saved watches.
        Map<String, String> params = getCredentials();
        ResponseEntity<SavedWatches> results = restTemplate.getForEntity(getURL(createSingletonListMap(params)), SavedWatches.class);
        return results.getBody();
    }
}
