/*
 * Fetches watch models from the "models.xml" endpoint. getTopModels requests the top list once,
 * keeps it in an instance field and reports its progress to the StartupService from
 * ServiceFactory. getModelsForManufacturer requests the models of one manufacturer on every call
 * and drops the entries whose count is not a positive integer before returning them.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.ResponseEntity;

/**
 * <p>
 * A default implementation of a {@link TopModelsService}.
 */
class ChronoTopModelsService extends ChronoBaseService implements TopModelsService {

    private static final Logger LOGGER = LoggerFactory.getInstance(ChronoTopModelsService.class);

    private static final String TOP_MODELS_XML = "models.xml";
    private static final String TOP_MODELS_LOCALE = "search";
    private static final String TOP = "top";
    private static final String MANUFACTURER_ID = "manufacturerId";
    /**
     * The cached top-models response: null until a fetch returns a body, and never reset
     * afterwards.
     */
    private TopModels topModels;

    ChronoTopModelsService() {
        super(ServiceType.HTTPS, LocalizableServiceType.ALL);
    }

    @Override
    public String getServiceEndpoint() {
        return TOP_MODELS_XML;
    }

    @Override
    public String getServicePath() {
        return TOP_MODELS_LOCALE;
    }

    /**
     * @return a {@link TopModels} object containing the most popular models.
     * @throws ServiceException
     */
    @Override
    public TopModels getTopModels() throws ServiceException {

        // IN_PROGRESS is set even when the cache is already filled; the status then moves straight
        // to SUCCESS.
        ServiceFactory.getInstance().getStartupService().setTopModelsStatus(StartupService.ReceiveStatus.IN_PROGRESS);
        ResponseEntity<TopModels> entity;
        if (topModels == null) {
            Map<String, String> params = new HashMap<>();
            params.put(TOP, String.valueOf(true));

            try {
                entity = restTemplate.getForEntity(getURL(createSingletonListMap(params)), TopModels.class);
            } catch (ServiceException e) {
                ServiceFactory.getInstance().getStartupService().setTopModelsStatus(StartupService.ReceiveStatus.FAILED);
                throw new ServiceException(e.getMessage(), e);
            }
            // If the body is null, the cache stays empty and the next call fetches again, even
            // though SUCCESS is reported.
            topModels = entity.getBody();
        }
        ServiceFactory.getInstance().getStartupService().setTopModelsStatus(StartupService.ReceiveStatus.SUCCESS);
        return topModels;

    }

    /**
     * <p>
     * {@inheritDoc}
     *
     * @return a {@link TopModels} for a specific manufacturer.
     * @throws ServiceException
     *             - if there is a problem retrieving the list of models
     */
    @Override
    public TopModels getModelsForManufacturer(Manufacturers.Manufacturer manufacturer) throws ServiceException {
        Map<String, String> params = new HashMap<>();
        params.put(MANUFACTURER_ID, manufacturer.getId());

        ResponseEntity<TopModels> responseEntity = restTemplate.getForEntity(getURL(createSingletonListMap(params)), TopModels.class);

        TopModels responseEntityBody = responseEntity.getBody();

        // Unlike the top list, this result is not cached.
        return filterOutZeroEntries(responseEntityBody);
    }

    private TopModels filterOutZeroEntries(TopModels body) {
        List<TopModels.Model> models = new ArrayList<>();

        for (TopModels.Model m : body.getModels()) {
            // Starts at 0 so that a count that cannot be parsed leads to the entry being dropped.
            int number = 0;

            try {
                // "12" keeps the entry. "0" or "-3" drop it. "abc" or null throw
                // NumberFormatException, which leaves the count at 0, so those entries are dropped
                // too.
                number = Integer.parseInt(m.getNumber());
            } catch (NumberFormatException e) {
                LOGGER.e("Number was null", e);
            }

            if (number > 0) {
                models.add(m);
            }
        }

        // The response object is changed in place and returned, with its model list replaced by
        // the kept entries.
        body.setModels(models);
        return body;
    }
}
