/*
 * Fetches search suggestions for a partial text: the text is sent as the "mask" parameter to
 * "suggest.htm" under the "search" path over HTTPS, and the response body is returned as a
 * Suggestions object.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Suggestions;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.http.ResponseEntity;

/**
 * Implementation of a {@link SuggestionService}
 */
class ChronoSuggestionsService extends ChronoBaseService implements SuggestionService {

    private static final String SUGGESTION_HTM = "suggest.htm";
    private static final String SUGGESTION_LOCALE = "search";
    /**
     * Query parameter key under which the partial text is sent.
     */
    private static final String SUGGESTION_MASK = "mask";

    ChronoSuggestionsService() {
        super(ServiceType.HTTPS, LocalizableServiceType.ALL);
    }

    @Override
    public String getServiceEndpoint() {
        return SUGGESTION_HTM;
    }

    @Override
    public String getServicePath() {
        return SUGGESTION_LOCALE;
    }

    @Override
    public Suggestions getSuggestions(String searchMask) throws ServiceException {
        Map<String, String> params = new HashMap<>();
        // The mask is passed as given, so any empty or null handling is left to getURL and the
        // server.
        params.put(SUGGESTION_MASK, searchMask);

        ResponseEntity<Suggestions> suggestions = restTemplate.getForEntity(getURL(createSingletonListMap(params)), Suggestions.class);
        return suggestions.getBody();
    }

}
