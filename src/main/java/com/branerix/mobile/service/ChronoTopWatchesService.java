/*
 * Requests the most popular watches from the "index.xml" endpoint under the "home" path over
 * HTTPS, sending the wanted count as the "topWatchesNumber" parameter, and returns the response
 * body as a TopWatches object.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.TopWatches;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.http.ResponseEntity;

/**
 * <p>
 * A {@link TopWatchesService} for getting the most popular watches.
 */
class ChronoTopWatchesService extends ChronoBaseService implements TopWatchesService {

    private static final String INDEX_XML = "index.xml";
    private static final String HOME = "home";
    /**
     * Query parameter key that carries how many watches to return.
     */
    private static final String TOP_WATCHES_NUMBER = "topWatchesNumber";

    public ChronoTopWatchesService() {
        super(ServiceType.HTTPS, LocalizableServiceType.ALL);
    }

    @Override
    public String getServiceEndpoint() {
        return INDEX_XML;
    }

    @Override
    public String getServicePath() {
        return HOME;
    }

    @Override
    public TopWatches getTopWatches(int resultCount) throws ServiceException {
        Map<String, String> params = new HashMap<>();
        // The count is sent as given; any limit on it is applied by the server.
        params.put(TOP_WATCHES_NUMBER, String.valueOf(resultCount));

        ResponseEntity<TopWatches> result = restTemplate.getForEntity(getURL(createSingletonListMap(params)), TopWatches.class);

        return result.getBody();
    }

}
