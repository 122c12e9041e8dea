/*
 * Contract for loading banners sized for a given width and height in pixels.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Banner;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.List;

public interface BannerService {

    List<Banner> getBanners(int width, int height) throws ServiceException;
}
