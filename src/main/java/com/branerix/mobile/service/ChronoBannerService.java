/*
 * Requests banners sized for a given width and height. The dimensions are added as query
 * parameters after the default locale and currency ones. The XML response is bound to a wrapper
 * whose inline list becomes the result.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Banner;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.springframework.http.ResponseEntity;

public class ChronoBannerService extends ChronoBaseService implements BannerService {

    /**
     * Lenient root: unknown elements are ignored, and because the list is optional, the field is
     * null when the response has no banners.
     */
    @Root(strict = false)
    public static class Banners {
        @ElementList(inline = true, required = false)
        public List<Banner> banners;
    }

    private static final String BANNER_XML = "banners.xml";
    private static final String BANNER_LOCALE = "others";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";

    protected ChronoBannerService() {
        super(ServiceType.HTTPS, LocalizableServiceType.ALL);
    }

    @Override
    public List<Banner> getBanners(int width, int height) throws ServiceException {
        // For getBanners(320, 100) the URL gains width=320 and height=100; their relative order
        // follows the hash map's iteration order.
        Map<String, String> params = new HashMap<String, String>();
        params.put(WIDTH, String.valueOf(width));
        params.put(HEIGHT, String.valueOf(height));
        ResponseEntity<Banners> result = restTemplate.getForEntity(getURL(createSingletonListMap(params)), Banners.class);
        return result.getBody().banners;
    }

    @Override
    public String getServiceEndpoint() {
        return BANNER_XML;
    }

    @Override
    public String getServicePath() {
        return BANNER_LOCALE;
    }
}
