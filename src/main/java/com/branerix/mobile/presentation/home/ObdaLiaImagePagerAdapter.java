/*
 * Pager adapter for ObdaLia images that resolves each image to one URL for the base adapter.
 */
package com.branerix.mobile.presentation.home;

import android.content.Context;

import com.branerix.mobile.model.ObdaLia;

import java.util.List;

class ObdaLiaImagePagerAdapter extends TouchImagesImagePagerAdapter<ObdaLia.Image> {


    public ObdaLiaImagePagerAdapter(Context context, List<ObdaLia.Image> imageList) {
        super(context, imageList);
    }

    @Override
    public String getItemUrl(ObdaLia.Image image) {
        String ret;
        // Takes the first size present in the order large, detail, thumbnail140, thumbnail; null
        // when none exist, which the base adapter shows as the no-picture placeholder.
        if(image.large != null) {
            ret = image.large.getUrl();
        } else if(image.detail != null) {
            ret = image.detail.getUrl();
        } else if(image.thumbnail140 != null) {
            ret = image.thumbnail140.getUrl();
        } else if(image.thumbnail != null){
            ret = image.thumbnail.getUrl();
        } else {
            ret = null;
        }
        return ret;

    }
}
