/*
 * Supplies the large pages of the gallery. Each page is inflated, loaded from the image's large
 * URL through a Volley ImageLoader on the application's shared queue and cache, and tagged with
 * its position as a string. The same object listens to page changes and forwards only page
 * selection to its GalleryViewPagerListener.
 */
package com.branerix.mobile.presentation.obdalia.tablet.gallery;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.widgets.TouchImageView;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.List;

public class GalleryViewPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    //<editor-fold desc="Fields">
    private static final Logger LOGGER = LoggerFactory.getInstance(GalleryViewPagerAdapter.class);

    private LayoutInflater layoutInflater;
    private List<ObdaLia.Image> images;
    private ImageLoader imageLoader;
    private GalleryViewPagerListener galleryViewPagerListener;
    //</editor-fold>

    //<editor-fold desc="Constructors">
    public GalleryViewPagerAdapter(Context context, List<ObdaLia.Image> images) {
        LOGGER.d("GalleryViewPagerAdapter created");
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.images = images;
        imageLoader = new ImageLoader(ChronoApplication.getInstance().getGlobalRequestQueue(),
                ChronoApplication.getInstance().getGlobalBitmapCache());
    }
    //</editor-fold>

    //<editor-fold desc="Overridden methods">
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent and then added to the container by hand, since PagerAdapter
        // expects instantiateItem to add its own page.
        View view = layoutInflater.inflate(R.layout.view_pager_gallery_item, null);

        TouchImageView networkImageView = (TouchImageView) view.findViewById(R.id.gallery_image);
        networkImageView.setImageUrl(images.get(position).getLargeImageUrl(), imageLoader);

        container.addView(view);
        // The string tag lets the gallery fragment find this page again with
        // findViewWithTag(String.valueOf(position)).
        view.setTag(String.valueOf(position));
        // The view itself serves as the key object, which isViewFromObject and destroyItem rely
        // on.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * Scroll progress and scroll state are not needed here; only page selection is forwarded.
     */
    @Override
    public void onPageScrolled(int currentPosition, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        // The listener is optional; without one, page changes are ignored.
        if (galleryViewPagerListener != null) {
            galleryViewPagerListener.onItemPositionChange(position);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Public methods">
    public void setGalleryViewPagerListener(GalleryViewPagerListener galleryViewPagerListener) {
        this.galleryViewPagerListener = galleryViewPagerListener;
    }
    //</editor-fold>
}
