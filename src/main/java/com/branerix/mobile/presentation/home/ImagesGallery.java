/*
 * An abstract paging image viewer. It inflates images_gallery, wires two arrow tap areas and a
 * ViewPager, and leaves the adapter and the label binding to subclasses. The adapter is both the
 * pager's page-change listener and the source of three callbacks. Show and hide fade the arrows,
 * labels and optional header in or out over 500 ms. Update-text refreshes the labels and arrows
 * for a new page. The isContentVisible flag is shared by these paths: it stops a fade from
 * repeating and decides whether arrows come back on a page change. Callers fill the gallery with
 * setItems and clear it with resetItems.
 */
package com.branerix.mobile.presentation.home;

import android.content.Context;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public abstract class ImagesGallery<T> extends RelativeLayout implements View.OnClickListener, TouchImagesImagePagerAdapter.OnShouldShowContentListener, TouchImagesImagePagerAdapter.OnShouldHideContentListener, TouchImagesImagePagerAdapter.OnShouldUpdateTextListener {
    private static final Logger LOGGER = LoggerFactory.getInstance(ImagesGallery.class);

    protected ImageView leftArrow;
    protected ImageView rightArrow;
    private ViewPager viewPager;
    protected List<T> items;
    private TouchImagesImagePagerAdapter<T> adapter;
    /**
     * Created when the view is constructed, so it posts to that thread's looper. The fade
     * runnables run there after the current adapter callback returns.
     */
    private Handler handler = new Handler();
    protected Context context;

    protected TextView titleTextView;
    protected TextView priceTextView;
    protected TextView indexTextView;
    private View headerView;
    protected View leftArrowClickable;
    protected View rightArrowClickable;

    /**
     * Starts true because setItems and the inflated layout show every label. Changed only inside
     * the posted fade runnables.
     */
    private boolean isContentVisible = true;

    private OnDonePressedListener onDonePressedListener;

    public ImagesGallery(Context context) {
        super(context);

        init(context);
    }

    public ImagesGallery(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public ImagesGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    /**
     * Runs from every constructor, so every instance is fully wired before any caller can use it.
     */
    protected void init(final Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.images_gallery, this, true);

        leftArrow = (ImageView) findViewById(R.id.left_arrow);
        rightArrow = (ImageView) findViewById(R.id.right_arrow);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        titleTextView = (TextView) findViewById(R.id.title);
        priceTextView = (TextView) findViewById(R.id.price);
        indexTextView = (TextView) findViewById(R.id.index);
        headerView = findViewById(R.id.header);

        leftArrowClickable = findViewById(R.id.left_arrow_clickable);
        rightArrowClickable = findViewById(R.id.right_arrow_clickable);

        leftArrowClickable.setOnClickListener(this);
        rightArrowClickable.setOnClickListener(this);
        viewPager.setOnClickListener(this);

        // This call runs inside the superclass constructor, before a subclass's field initializers
        // or constructor body. A subclass getAdapter must not depend on its own instance fields.
        adapter = getAdapter();
        adapter.setOnShouldShowContentListener(this);
        adapter.setOnShouldHideContentListener(this);
        adapter.setOnShouldUpdateTextListener(this);
        viewPager.setOnPageChangeListener(adapter);
        viewPager.setAdapter(adapter);

        // The header is optional in the layout, so every use of headerView is null-checked.
        if (headerView != null) {
            headerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDonePressedListener != null) {
                        onDonePressedListener.onDonePressed();
                    }
                }
            });
        }
    }

    public void setItems(List<T> items) {
        setItems(items, 0);
    }

    /**
     * Copies the list into a new ArrayList so later changes to the caller's list do not touch
     * this.items. A null list becomes empty.
     */
    public void setItems(List<T> items, int position) {
        List<T> tempItems = new ArrayList<T>();
        if (items != null) {
            tempItems.addAll(items);
        }

        this.items = tempItems;

        adapter.setItems(items);
        // Show and hide listeners are attached again here and stay set. After setItems the adapter
        // still triggers fades; the text update listener stays set.
        adapter.setOnShouldHideContentListener(this);
        adapter.setOnShouldShowContentListener(this);

        // Setting the adapter again makes the pager drop its old pages and rebuild from the new
        // data.
        viewPager.setAdapter(adapter);

        // With an empty list no page is selected and the arrows are left unchanged, but the labels
        // below are still made visible.
        if (this.items.size() > 0) {
            viewPager.setCurrentItem(position);

            updateTextViews(position);

            // Reads the pager's current item instead of position because ViewPager clamps the
            // requested index. With 3 items and position 7 the current item becomes 2, so the
            // right arrow is hidden.
            if (viewPager.getCurrentItem() == 0) {
                leftArrow.setVisibility(GONE);
            }

            if (viewPager.getCurrentItem() == this.items.size() - 1) {
                rightArrow.setVisibility(GONE);
            }
        }

        titleTextView.setVisibility(View.VISIBLE);
        priceTextView.setVisibility(View.VISIBLE);
        indexTextView.setVisibility(View.VISIBLE);

        if (headerView != null) {
            headerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Moves back one page with a smooth scroll only when a previous page exists. On page 0, 0
        // - 1 is below 0 and nothing happens.
        if (view.equals(leftArrowClickable) && viewPager != null && viewPager.getCurrentItem() - 1 >= 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
        }

        // Moves forward only when the next index is inside the list. With 3 items on page 2, 2 + 1
        // = 3 is not below 3, so nothing happens.
        if (view.equals(rightArrowClickable) && viewPager != null && items != null && viewPager.getCurrentItem() + 1 < items.size()) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }

    @Override
    public void onShouldShowContent() {
        LOGGER.d("onShouldShowContent");

        handler.post(new Runnable() {

            @Override
            public void run() {
                // The flag is checked inside the posted runnable, so two show requests posted in a
                // row start only one fade.
                if (!isContentVisible) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation.setDuration(500);

                    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                            // Visibility is set at the start so the fade-in can be seen. Edge
                            // pages keep their arrow invisible, for example page 0 of 4 leaves the
                            // left arrow hidden and shows the right one. Each tap area mirrors its
                            // arrow, so a hidden arrow cannot be tapped.
                            leftArrow.setVisibility(getCurrentItem() == 0 ? View.INVISIBLE : View.VISIBLE);
                            leftArrowClickable.setVisibility(leftArrow.getVisibility());

                            // items must be non-null here. setItems and resetItems always assign a
                            // list.
                            rightArrow.setVisibility(getCurrentItem() == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
                            rightArrowClickable.setVisibility(rightArrow.getVisibility());

                            titleTextView.setVisibility(View.VISIBLE);
                            priceTextView.setVisibility(View.VISIBLE);
                            indexTextView.setVisibility(View.VISIBLE);

                            if (headerView != null) {
                                headerView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }
                    });

                    // Every view shares one animation object. An edge arrow is skipped because it
                    // stays invisible.
                    if (getCurrentItem() != 0) {
                        leftArrow.startAnimation(alphaAnimation);
                    }

                    if (getCurrentItem() != items.size() - 1) {
                        rightArrow.startAnimation(alphaAnimation);
                    }

                    titleTextView.startAnimation(alphaAnimation);
                    priceTextView.startAnimation(alphaAnimation);
                    indexTextView.startAnimation(alphaAnimation);

                    if (headerView != null) {
                        headerView.startAnimation(alphaAnimation);
                    }

                    // Set as soon as the fade starts, not when it ends. A hide request posted
                    // during the fade-in therefore sees visible content and fades out at once.
                    isContentVisible = true;
                }
            }
        });
    }

    @Override
    public void onShouldHideContent() {
        LOGGER.d("onShouldHideContent");

        handler.post(new Runnable() {

            @Override
            public void run() {
                if (isContentVisible) {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(500);

                    alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        // An AlphaAnimation without fillAfter returns a view to full opacity when
                        // it ends. These visibility changes keep the faded views hidden
                        // afterwards, and the tap areas follow the arrows.
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            leftArrow.setVisibility(View.INVISIBLE);
                            leftArrowClickable.setVisibility(leftArrow.getVisibility());

                            rightArrow.setVisibility(View.INVISIBLE);
                            rightArrowClickable.setVisibility(rightArrow.getVisibility());

                            titleTextView.setVisibility(View.GONE);
                            priceTextView.setVisibility(View.GONE);
                            indexTextView.setVisibility(View.GONE);

                            if (headerView != null) {
                                headerView.setVisibility(View.GONE);
                            }
                        }
                    });

                    if (getCurrentItem() != 0) {
                        leftArrow.startAnimation(alphaAnimation);
                    }

                    if (getCurrentItem() != items.size() - 1) {
                        rightArrow.startAnimation(alphaAnimation);
                    }

                    titleTextView.startAnimation(alphaAnimation);
                    priceTextView.startAnimation(alphaAnimation);
                    indexTextView.startAnimation(alphaAnimation);

                    if (headerView != null) {
                        headerView.startAnimation(alphaAnimation);
                    }

                    // Set at fade start, like the show path, so a show request arriving mid-fade
                    // starts a fade-in.
                    isContentVisible = false;
                }
            }
        });
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    /**
     * Called by the adapter with the page now shown. Labels are refreshed first, then the arrows.
     */
    @Override
    public void onShouldUpdateText(int currentItem) {
        updateTextViews(currentItem);

        if (this.items != null) {
            // The first and last pages always hide their arrow. Any other page shows an arrow only
            // while content is visible, so changing page while hidden does not bring the arrows
            // back.
            if (currentItem == 0) {
                leftArrow.setVisibility(INVISIBLE);
            } else {
                leftArrow.setVisibility(isContentVisible ? VISIBLE : INVISIBLE);
            }

            if (currentItem == this.items.size() - 1) {
                rightArrow.setVisibility(INVISIBLE);
            } else {
                rightArrow.setVisibility(isContentVisible ? VISIBLE : INVISIBLE);
            }

            leftArrowClickable.setVisibility(leftArrow.getVisibility());
            rightArrowClickable.setVisibility(rightArrow.getVisibility());
        }
    }

    /**
     * Clears the data and removes the adapter so the pager shows nothing, then hides every
     * control. isContentVisible is left as it was. setItems attaches the adapter again.
     */
    public void resetItems() {
        items = new ArrayList<T>();
        viewPager.setAdapter(null);

        leftArrow.setVisibility(INVISIBLE);
        leftArrowClickable.setVisibility(leftArrow.getVisibility());

        rightArrow.setVisibility(INVISIBLE);
        rightArrowClickable.setVisibility(rightArrow.getVisibility());

        titleTextView.setVisibility(GONE);
        priceTextView.setVisibility(GONE);
        indexTextView.setVisibility(GONE);

        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
    }

    public void setOnDonePressedListener(OnDonePressedListener onDonePressedListener) {
        this.onDonePressedListener = onDonePressedListener;
    }

    /**
     * Called once, from init, during construction.
     */
    protected abstract TouchImagesImagePagerAdapter<T> getAdapter();

    /**
     * Called by setItems with the start position and by onShouldUpdateText on each update.
     */
    protected abstract void updateTextViews(int currentItem);

    /**
     * Fired when the header is tapped, if a listener is set.
     */
    public interface OnDonePressedListener {
        public void onDonePressed();
    }
}
