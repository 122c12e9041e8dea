/*
 * Shows a list of watches in a horizontal RecyclerView and mirrors its scroll position onto a
 * CirclePageIndicator. It does this by driving an off-screen ViewPager whose page count is the
 * number of groups of three watches. The caller builds the controller with a layout holding both
 * views, then calls displayRecentlyViewedWatches with each new list. That list is kept and shared
 * by the row adapter, the indicator adapter and the click handler. Clicks from the row adapter
 * come back through onWatchClicked and go, with the whole list and the controller's Type, to the
 * registered listener.
 */
package com.branerix.mobile.presentation.home;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Watch;
import com.branerix.mobile.viewpagerindicator.CirclePageIndicator;

import java.util.List;

public class WatchListHorizontalController implements WatchListHorizontalAdapter.ClickListener {

    /**
     * Watches per indicator page, used both to size the pager and to map a visible item position
     * to a page.
     */
    private static final int NR_OF_WATCHES = 3;
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final ViewPager viewPager;
    private Type type;
    private List<Watch> watchList;

    private OnRecentWatchClickedListener onRecentWatchClickedListener;
    private CirclePageIndicator circleIndicator;


    public enum Type {
        TOP, RECENTLY_VIEWED
    }

    public WatchListHorizontalController(@NonNull Context context, @NonNull View recentViewedLayout, @NonNull Type recentlyViewed) {
        this.type = recentlyViewed;
        recyclerView = (RecyclerView) recentViewedLayout.findViewById(R.id.home_recent_horizontal_recycler);
        circleIndicator = (CirclePageIndicator) recentViewedLayout.findViewById(R.id.home_recent_viewed_pager_indicator);
        // The ViewPager is never attached to a layout; it only holds the page count and current
        // page that the indicator reads.
        viewPager = new ViewPager(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void displayRecentlyViewedWatches(List<Watch> watchList) {
        this.watchList = watchList;

        // A null or empty list clears the row adapter and leaves the indicator as it was.
        if (watchList != null && !watchList.isEmpty()) {
            updateRecycleView();
            updateCircleIndicator();
        } else {
            recyclerView.setAdapter(null);
        }
    }

    private void updateRecycleView() {
        WatchListHorizontalAdapter adapter = new WatchListHorizontalAdapter(watchList, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Example: when the last fully visible item is at position 7, 7 / 3
                        // selects page 2. When no item is fully visible the position is -1, and
                        // integer division gives page 0.
                        viewPager.setCurrentItem(layoutManager.findLastCompletelyVisibleItemPosition() / NR_OF_WATCHES);
                    }
                });
    }

    private void updateCircleIndicator() {
        IndicatorAdapter indicatorAdapter = new IndicatorAdapter();
        viewPager.setAdapter(indicatorAdapter);
        circleIndicator.setViewPager(viewPager);
    }

    private class IndicatorAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Ceiling division: 7 watches give 7 / 3 = 2 plus 1 for the remainder, so 3 pages,
            // while 6 watches give exactly 2.
            return watchList.size() / NR_OF_WATCHES + (watchList.size() % NR_OF_WATCHES == 0 ? 0 : 1);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return false;
        }
    }

    public void setOnRecentWatchClickedListener(OnRecentWatchClickedListener l) {
        this.onRecentWatchClickedListener = l;
    }

    @Override
    public void onWatchClicked(int position) {
        // The position indexes the same list the adapter was built from, so
        // displayRecentlyViewedWatches must have run with a non-empty list before any click
        // arrives.
        Watch watch = watchList.get(position);
        if (onRecentWatchClickedListener != null) {
            onRecentWatchClickedListener.onWatchClicked(watch.getId(), watchList, type);
        }
    }

    public interface OnRecentWatchClickedListener {
        void onWatchClicked(long watchId, List<Watch> recentlyViewedWatchList, Type type);
    }
}
