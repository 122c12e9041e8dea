/*
 * Supplies a ViewPager with one network-loaded image page per list entry. instantiateItem builds a
 * new NetworkImageView for each page and gives it the best available URL. Pages load through an
 * ImageLoader built on the application's shared request queue and bitmap cache. The page view
 * itself is returned as the key object, which is why isViewFromObject compares by equality and
 * destroyItem casts it back to a View.
 */
package com.branerix.mobile.presentation.obdalia;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.model.ObdaLia;

import java.util.List;

class ImagesPagerAdapter extends PagerAdapter {

    private List<ObdaLia.Image> imageList;
    private Context context;
    private ImageLoader imageLoader;

    public ImagesPagerAdapter(final Context context, final List<ObdaLia.Image> imageList) {
        this.imageList = imageList;
        this.context = context;
        // The shared queue and bitmap cache let an image already fetched elsewhere in the app be
        // served from memory.
        imageLoader = new ImageLoader(ChronoApplication.getInstance().getGlobalRequestQueue(), ChronoApplication.getInstance().getGlobalBitmapCache());
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        NetworkImageView networkImageView = new NetworkImageView(context);
        networkImageView.setImageUrl(getImageUrl(imageList.get(position)), imageLoader);
        container.addView(networkImageView);
        return networkImageView;
    }

    private String getImageUrl(ObdaLia.Image image) {
        // The preference order is detail, then thumbnail140, then thumbnail. The result is null
        // when an image has none of them.
        return image.detail != null
                ? image.detail.getUrl()
                : (image.thumbnail140 != null ? image.thumbnail140.getUrl() : image.thumbnail != null ? image.thumbnail.getUrl() : null);
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view.equals(object);
    }

}
