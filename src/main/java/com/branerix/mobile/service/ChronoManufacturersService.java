/*
 * Downloads the manufacturer list from "manufacturers.xml" under the path "search" once and keeps
 * it in memory for later calls. Each call reports progress to the startup service as IN_PROGRESS,
 * then SUCCESS or FAILED. The normalized-name lookup and the top-brand list both read that
 * in-memory copy.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.http.ResponseEntity;

class ChronoManufacturersService extends ChronoBaseService implements
        ManufacturersService {

    private static final String MANUFACTURERS_LOCALE = "search";
    private static final String MANUFACTURERS_XML = "manufacturers.xml";
    /**
     * Stays null until the first successful getManufactures call. After that, this instance makes
     * no further request.
     */
    private Manufacturers manufacturers;

    ChronoManufacturersService() {
        super(ChronoBaseService.ServiceType.HTTPS, ChronoBaseService.LocalizableServiceType.ALL);
    }

    @Override
    public String getServiceEndpoint() {
        return MANUFACTURERS_XML;
    }

    @Override
    public String getServicePath() {
        return MANUFACTURERS_LOCALE;
    }

    @Override
    public Manufacturers getManufactures() throws ServiceException {
        // IN_PROGRESS is set even when the list is already in memory, and in that case SUCCESS
        // follows at once.
        ServiceFactory.getInstance().getStartupService()
                .setManufacturersStatus(StartupService.ReceiveStatus.IN_PROGRESS);
        if (manufacturers == null) {
            ResponseEntity<Manufacturers> result;
            try {
                result = restTemplate.getForEntity(getURL(), Manufacturers.class);
            } catch (ServiceException e) {
                // On failure, the status becomes FAILED and the error is rethrown, wrapped in a
                // new ServiceException. The field stays null, so the next call tries again.
                ServiceFactory.getInstance().getStartupService()
                        .setManufacturersStatus(StartupService.ReceiveStatus.FAILED);
                throw new ServiceException(e.getMessage(), e);
            }
            manufacturers = result.getBody();
        }
        ServiceFactory.getInstance().getStartupService()
                .setManufacturersStatus(StartupService.ReceiveStatus.SUCCESS);
        return manufacturers;
    }

    @Override
    public Manufacturers.Manufacturer getManufacturerForNormalizedName(String normalizedManufacturerName) {
        // Does not trigger a fetch. It returns null before the list is loaded, and also when no
        // normalized name equals the argument exactly, with case counted.
        if (manufacturers != null) {
            for (Manufacturers.Manufacturer manufacturer : manufacturers.getManufacturers()) {
                if (normalizedManufacturerName.equals(manufacturer.getNormalizedName())) {
                    return manufacturer;
                }
            }
        }
        return null;
    }

    @Override
    public Manufacturers getTopBrands() throws ServiceException {
        // Called only to fill the field, because the helper reads the field rather than this
        // return value.
        getManufactures();

        return getTopBrandsFromManufacturers();
    }

    private Manufacturers getTopBrandsFromManufacturers() {
        List<Manufacturers.Manufacturer> tempList = new ArrayList<Manufacturers.Manufacturer>();

        for (Manufacturers.Manufacturer manufacturer : manufacturers.getManufacturers()) {
            // Entries with an empty popularity string are dropped. The rest are sorted by the
            // model's popularity comparator into a new list, so the stored list keeps its order.
            if (!manufacturer.getPopularity().equals("")) {
                tempList.add(manufacturer);
            }
        }

        Collections.sort(tempList, Manufacturers.Manufacturer.compareByManufacturerPopularity);

        Manufacturers manusByPopularity = new Manufacturers();
        manusByPopularity.setManufacturers(tempList);

        return manusByPopularity;
    }
}
