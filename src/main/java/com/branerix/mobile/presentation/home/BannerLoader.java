/*
 * Fetches the home-page banners for a given pixel size on a background thread through
 * ChronoAsyncLoader. A failing service call is logged and becomes an empty list, so the loader
 * hands back a list rather than an error.
 */
package com.branerix.mobile.presentation.home;

import android.app.Activity;

import com.branerix.mobile.model.Banner;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.BannerService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.ArrayList;
import java.util.List;

class BannerLoader extends ChronoAsyncLoader<List<Banner>> {

    /**
     * Pixel size of the banner view, taken from the bundle built by HomeFragment's handler and
     * passed to the banner service unchanged.
     */
    private int width;
    private int height;

    public BannerLoader(Activity activity, int width, int height) {
        super(activity);
        this.width = width;
        this.height = height;
    }

    @Override
    public List<Banner> loadOnBackgroundThread() throws ServiceException {
        BannerService bannerService = ServiceFactory.getInstance().getBannerService();
        logger.d(String.format("Banner service with width - %d and height -%d",width,height));
        List<Banner> banners;
        try{
            banners = bannerService.getBanners(width,height);
        }catch (ServiceException serviceException){
            logger.d("Failed to load any banners");
            // With an empty list, HomeFragment's banner callback leaves the web view as it was.
            banners = new ArrayList<>();
        }
        return banners;
    }
}
