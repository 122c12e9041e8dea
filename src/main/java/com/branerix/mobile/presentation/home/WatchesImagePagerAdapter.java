/*
 * Supplies each Watch's image URL to the shared touch-image pager adapter, giving null when the
 * watch or its image is missing.
 */
package com.branerix.mobile.presentation.home;

import android.content.Context;

import com.branerix.mobile.model.Watch;

import java.util.List;

class WatchesImagePagerAdapter extends TouchImagesImagePagerAdapter<Watch> {
    public WatchesImagePagerAdapter(final Context context, final List<Watch> items) {
        super(context, items);
    }

    @Override
    public String getItemUrl(final Watch item) {
        return item != null && item.getImage() != null ? item.getImage().url : null;
    }
}
