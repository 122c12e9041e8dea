/*
 * Shows up to three recent search terms, read from the recent-searches service, in three fixed
 * frames. Each frame shows one inflated item holding the term's text. When a frame is tapped, that
 * text is read back and passed to the registered listener. displayRecentSearches must be called
 * again to pick up changed searches.
 */
package com.branerix.mobile.presentation.home;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.service.ServiceFactory;

import java.util.List;

public class RecentSearchesController {

    private final FrameLayout recentItem1;
    private final FrameLayout recentItem2;
    private final FrameLayout recentItem3;
    private final View recentSearchesView;
    private final Context context;
    private OnRecentSearchClickListener onRecentSearchClickListener;

    public RecentSearchesController(Context context, final View recentSearchesView) {
        this.context = context;
        this.recentSearchesView = recentSearchesView;
        this.recentItem1 = (FrameLayout)recentSearchesView.findViewById(R.id.recent_search_1);
        this.recentItem2 = (FrameLayout)recentSearchesView.findViewById(R.id.recent_search_2);
        this.recentItem3 = (FrameLayout)recentSearchesView.findViewById(R.id.recent_search_3);
    }

    /**
     * An empty list hides the whole section. Only the first three searches get a frame, and later
     * ones are skipped. Each call replaces the item views of all frames.
     */
    public void displayRecentSearches(){
        List<String> recentSearchesList = ServiceFactory.getInstance().getRecentSearchesService().getRecentSearches();
        // All three frames are emptied and lose their listener first, so a shorter list leaves no
        // stale entries or taps behind.
        for (int i = 0; i < 3; i++) {
            getFrameForRecentSearch(i).removeAllViews();
            getFrameForRecentSearch(i).setOnClickListener(null);
        }

        if(recentSearchesList.size() == 0){
            recentSearchesView.setVisibility(View.GONE);
        } else {
            recentSearchesView.setVisibility(View.VISIBLE);
            for (int i = 0; i < recentSearchesList.size(); i++) {
                FrameLayout recentSearchFrame = getFrameForRecentSearch(i);
                // getFrameForRecentSearch returns null from index 3 on, and this check is what
                // skips those entries.
                if (recentSearchFrame != null) {
                    recentSearchFrame.setOnClickListener(itemClickListener);
                    View recentSearchItem = createItemToAdd(recentSearchesList.get(i));
                    recentSearchFrame.addView(recentSearchItem);
                }
            }
        }
    }

    private View createItemToAdd(String recentSearch) {
        // Inflated with no parent, then added to its frame by the caller.
        View recentSearchItem = View.inflate(context, R.layout.recent_searches_list_item, null);

        TextView recentSearchName = (TextView)recentSearchItem.findViewById(R.id.recent_search_name);
        recentSearchName.setText(recentSearch);

        return recentSearchItem;
    }

    /**
     * Maps 0, 1 and 2 to the three frames; any other index gives null.
     */
    private FrameLayout getFrameForRecentSearch(int i) {
        FrameLayout recentSearchFrame = null;
        switch (i){
            case 0:
                recentSearchFrame = recentItem1; break;
            case 1:
                recentSearchFrame = recentItem2; break;
            case 2:
                recentSearchFrame = recentItem3; break;
        }
        return recentSearchFrame;
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only frames that were given an item have this listener, so the name view is found
            // inside the clicked frame.
            TextView txt = (TextView)view.findViewById(R.id.recent_search_name);
            String result = txt.getText().toString();
            if(onRecentSearchClickListener != null) {
                onRecentSearchClickListener.onSearchClicked(result);
            }
        }
    };

    public void setOnRecentSearchClickListener(OnRecentSearchClickListener onRecentSearchClickListener) {
        this.onRecentSearchClickListener = onRecentSearchClickListener;
    }

    public interface OnRecentSearchClickListener {
        public void onSearchClicked(String recentSearch);
    }
}
