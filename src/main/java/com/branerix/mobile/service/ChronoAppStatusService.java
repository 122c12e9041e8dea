/*
 * Loads the application status document from the shared "others" path, with both locale and
 * currency parameters attached. A failure to build the URL does not propagate: it is logged and an
 * empty status object is returned instead.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.AppStatus;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import org.springframework.http.ResponseEntity;

public class ChronoAppStatusService extends ChronoBaseService implements AppStatusService{
    private static final Logger LOGGER = LoggerFactory.getInstance( ChronoAppStatusService.class );

    private static final String APP_STATUS_XML = "app-status.xml";
    private static final String APP_STATUS_PATH = "others";

    ChronoAppStatusService(){
        super(ServiceType.HTTPS, LocalizableServiceType.ALL);
    }

    @Override
    public String getServiceEndpoint() {
        return  APP_STATUS_XML;
    }

    @Override
    public String getServicePath() {
        return APP_STATUS_PATH;
    }

    @Override
    public AppStatus getAppStatus() {

        // Default returned when the request cannot be made, so callers get an object rather than
        // an exception.
        AppStatus status = new AppStatus();
        try {
            ResponseEntity<AppStatus> result = restTemplate.getForEntity(getURL(), AppStatus.class);
            status = result.getBody();
        }catch (ServiceException ex){
            LOGGER.w( "Failed to retrieve app status", ex );
        }
        finally {
            // Returning from finally also discards any unchecked exception thrown by the request,
            // so this method never throws.
            return status;
        }
    }
}
