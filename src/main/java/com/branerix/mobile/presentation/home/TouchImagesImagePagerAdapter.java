/*
 * Base ViewPager adapter for zoomable image pages. Each page is an inflated gallery item whose
 * TouchImageView loads its picture through a Volley ImageLoader backed by the application's shared
 * queue and bitmap cache. Subclasses supply only the URL for an item. The adapter also listens to
 * page changes and touch gestures, and turns them into show, hide and update-text callbacks, some
 * of them delayed through one Handler. Live image views are kept by position so that a page's zoom
 * can be reset when it is selected.
 */
package com.branerix.mobile.presentation.home;

import android.content.Context;
import android.os.Handler;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.volley.toolbox.ImageLoader;
import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;
import com.branerix.mobile.presentation.widgets.TouchImageView;

import java.util.List;

abstract class TouchImagesImagePagerAdapter<T> extends PagerAdapter implements TouchImageView.OnSingleTabListener,
        TouchImageView.OnDoubleTapListener,
        TouchImageView.OnScaleListener,
        ViewPager.OnPageChangeListener {

    /**
     * Delays in milliseconds: content is shown again after 2 s and hidden after 2.5 s.
     */
    private final long SHOW_TEXT_DELAY = 2000l;
    private final long HIDE_TEXT_DELAY = 2500l;

    private Context context;
    private List<T> items;
    /**
     * Filled in instantiateItem and cleared in destroyItem, so it holds only pages the pager
     * currently keeps.
     */
    private SparseArray<TouchImageView> activeImageViews = new SparseArray<>();
    private ImageLoader imageLoader;
    private OnShouldUpdateTextListener onShouldUpdateTextListener;
    private OnShouldHideContentListener onShouldHideContentListener;
    private OnShouldShowContentListener onShouldShowContentListener;
    /**
     * Last page passed to onPageSelected; it starts at 0.
     */
    private int position;
    /**
     * Bound to the looper of the thread that built the adapter; every delayed callback runs there.
     */
    private Handler handler = new Handler();

    public TouchImagesImagePagerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        imageLoader = new ImageLoader(ChronoApplication.getInstance().getGlobalRequestQueue(), ChronoApplication.getInstance().getGlobalBitmapCache());
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so setItems shows the new list even at unchanged positions.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout imageContainer = (RelativeLayout) inflater.inflate(R.layout.images_gallery_item, null, false);
        TouchImageView imageView = (TouchImageView) imageContainer.findViewById(R.id.image);

        // position must be within items; a null URL falls through to the placeholder.
        String url = getItemUrl(items.get(position));
        if (url != null) {
            imageView.setImageUrl(url, imageLoader);
        } else {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.no_picture));
            imageView.setDefaultImageResId(R.drawable.no_picture);
        }
        imageView.setOnSingleTabListener(this);
        imageView.setOnDoubleTapListener(this);
        imageView.setOnScaleListener(this);
        // Registered so resetTouchImageState can reach this page's view after it is selected.
        activeImageViews.put(position, imageView);
        container.addView(imageContainer);
        return imageContainer;
    }

    private void resetTouchImageState() {
        // this.position is already the newly selected page, so that page's view is reset. Setting
        // its own drawable again with zoom retention off returns it to unzoomed.
        if (activeImageViews.get(this.position) != null) {
            activeImageViews.get(this.position).maintainZoomAfterSetImage(false);
            activeImageViews.get(this.position).setImageDrawable(activeImageViews.get(this.position).getDrawable());
        }
        // Cancels every pending show or hide before scheduling the show, so earlier taps or page
        // changes cannot fire later.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onShouldShowContentListener != null) {
                    onShouldShowContentListener.onShouldShowContent();
                }
            }
        }, SHOW_TEXT_DELAY);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        activeImageViews.remove(position);
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page object returned by instantiateItem is the container view itself.
        return view.equals(o);
    }

    @Override
    public void onSingleTap() {
        if (onShouldShowContentListener != null) {
            onShouldShowContentListener.onShouldShowContent();
        }
        // Pending callbacks are not cancelled here, so repeated taps each schedule a hide 2.5 s
        // later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onShouldHideContentListener != null) {
                    onShouldHideContentListener.onShouldHideContent();
                }
            }
        }, HIDE_TEXT_DELAY);
    }

    @Override
    public void onDoubleTap() {
        if (onShouldHideContentListener != null) {
            onShouldHideContentListener.onShouldHideContent();
        }
    }

    @Override
    public void onScale(float scaleFactor) {
        // A factor within 0.0005 of 1 counts as unzoomed: 1.0003 shows content after 2 s, while
        // 1.2 hides it at once.
        if (Math.abs(scaleFactor - 1.0) <= 0.0005) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (onShouldShowContentListener != null) {
                        onShouldShowContentListener.onShouldShowContent();
                    }
                }
            }, SHOW_TEXT_DELAY);
        } else {
            if (onShouldHideContentListener != null) {
                onShouldHideContentListener.onShouldHideContent();
            }
        }
    }

    public void setOnShouldHideContentListener(OnShouldHideContentListener onShouldHideContentListener) {
        this.onShouldHideContentListener = onShouldHideContentListener;
    }

    public void setOnShouldShowContentListener(OnShouldShowContentListener onShouldShowContentListener) {
        this.onShouldShowContentListener = onShouldShowContentListener;
    }

    public void setOnShouldUpdateTextListener(OnShouldUpdateTextListener onShouldUpdateTextListener) {
        this.onShouldUpdateTextListener = onShouldUpdateTextListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Step order: store position, reset zoom (cancelling pending callbacks and scheduling a
        // show at 2 s), hide, update text, show, then schedule a hide. Traced: visible at 0 s,
        // shown again at 2 s, hidden at 2.5 s.
        this.position = position;
        resetTouchImageState();
        if (onShouldHideContentListener != null) {
            onShouldHideContentListener.onShouldHideContent();
        }
        if(onShouldUpdateTextListener != null) {
            onShouldUpdateTextListener.onShouldUpdateText(position);
        }
        if(onShouldShowContentListener != null) {
            onShouldShowContentListener.onShouldShowContent();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(onShouldHideContentListener != null) {
                    onShouldHideContentListener.onShouldHideContent();
                }
            }
        }, HIDE_TEXT_DELAY);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public abstract String getItemUrl(T item);

    public interface OnShouldUpdateTextListener {
        void onShouldUpdateText(int position);
    }

    public interface OnShouldHideContentListener {
        void onShouldHideContent();
    }

    public interface OnShouldShowContentListener {
        void onShouldShowContent();
    }
}
