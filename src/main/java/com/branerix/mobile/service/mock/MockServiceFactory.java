/*
 * Service factory that returns MockBannerService and MockSearchService. Each is created once per
 * factory, so every getter call returns the same instance.
 */
package com.branerix.mobile.service.mock;

import com.branerix.mobile.service.BannerService;
import com.branerix.mobile.service.SearchService;
import com.branerix.mobile.service.ServiceFactory;

/**
 * For using service mocks only.
 */
public class MockServiceFactory extends ServiceFactory.DefaultServiceFactory {

    /* The banner service */
    private BannerService bannerService = new MockBannerService();

    private SearchService searchService = new MockSearchService();

    @Override
    public BannerService getBannerService() {
        return this.bannerService;
    }

    @Override
    public SearchService getSearchService() {
        return this.searchService;
    }
}
