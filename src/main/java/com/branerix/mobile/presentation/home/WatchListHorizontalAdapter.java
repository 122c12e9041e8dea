/*
 * RecyclerView adapter that lays out a horizontal row of watches, sized so that three items fit
 * across the parent. Each item shows a thumbnail loaded through a Volley ImageLoader, plus the
 * watch's name and price. A tapped item's position is passed to the ClickListener.
 */
package com.branerix.mobile.presentation.home;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;
import com.branerix.mobile.model.Watch;
import com.branerix.mobile.presentation.widgets.LoadNotifierImageView;

import java.util.List;

public class WatchListHorizontalAdapter extends RecyclerView.Adapter<WatchListHorizontalAdapter.ViewHolder> {

    /**
     * Shared by every holder and rebuilt on each onCreateViewHolder; onBindViewHolder applies
     * whichever was computed last.
     */
    private LinearLayout.LayoutParams imageLayoutParams;
    private LinearLayout.LayoutParams textLayoutParams;
    private int margin;
    private static final int NR_OF_IMAGES = 3;
    private final ImageLoader imageLoader;
    private ClickListener clickListener;
    private List<Watch> watchList;

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LoadNotifierImageView watchImage;
        public TextView watchTitle;
        public TextView watchPrice;

        private ClickListener clickListener;

        public ViewHolder(View v, ClickListener clickListener) {
            super(v);
            this.clickListener = clickListener;
            watchImage = (LoadNotifierImageView) v.findViewById(R.id.watch_image_view);
            watchTitle = (TextView) v.findViewById(R.id.watch_title);
            watchPrice = (TextView) v.findViewById(R.id.watch_price);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the holder's position; the ClickListener given to the adapter must be
            // non-null, or a tap throws.
            clickListener.onWatchClicked(getPosition());
        }
    }

    public WatchListHorizontalAdapter(List<Watch> watchList, ClickListener clickListener) {
        this.watchList = watchList;
        this.clickListener = clickListener;
        this.imageLoader = new ImageLoader(ChronoApplication.getInstance().getGlobalRequestQueue(), ChronoApplication.getInstance().getGlobalBitmapCache());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                               .inflate(R.layout.recently_view_item, parent, false);
        // size the items so that NR_OF_IMAGES of them fit across the parent
        margin = (int) parent.getContext().getResources().getDimension(R.dimen.top_offer_pager_margin);

        // Integer arithmetic, e.g. a 900 px parent with a 10 px margin gives 900 / 3 - 20 = 280,
        // and 280 plus two 10 px margins is 300, so three items fill 900 px.
        int itemWidth = parent.getWidth() / NR_OF_IMAGES - margin * 2;

        imageLayoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
        imageLayoutParams.setMargins(margin, 0, margin, 0);

        textLayoutParams = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        textLayoutParams.setMargins(margin, 0, margin, 0);

        return new ViewHolder(v, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Watch watch = watchList.get(position);
        // The same params instance is set on every bound image view, so all items share one size.
        holder.watchImage.setLayoutParams(imageLayoutParams);
        holder.watchImage.setImageUrl(watch.getThumbnail210(), imageLoader);
        holder.watchImage.setIgnoreExpiredHeader(true);

        holder.watchTitle.setText(watch.getName());
        // The title and price use the item width with a wrapped height, so long text wraps rather
        // than widening the item.
        holder.watchTitle.setLayoutParams(textLayoutParams);

        holder.watchPrice.setText(watch.getPrice());
        holder.watchPrice.setLayoutParams(textLayoutParams);
    }

    @Override
    public int getItemCount() {
        return watchList.size();
    }

    public interface ClickListener {
        public void onWatchClicked(int position);
    }

}
