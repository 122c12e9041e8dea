/*
 * Adapts a list of watch images to a strip of thumbnails, each loaded from its small image URL
 * through a Volley ImageLoader built on the application's shared request queue and bitmap cache.
 * One position is selected and shows its border. Tapping a thumbnail makes it selected, reports it
 * to the listener and redraws, while setSelectedPosition changes the selection without calling the
 * listener.
 */
package com.branerix.mobile.presentation.obdalia.tablet.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.List;

public class GalleryTwoWayViewAdapter extends BaseAdapter {
    //<editor-fold desc="Fields">

    private static final Logger LOGGER = LoggerFactory.getInstance(GalleryTwoWayViewAdapter.class);

    //</editor-fold>

    //<editor-fold desc="Fields">
    private List<ObdaLia.Image> images;
    private LayoutInflater layoutInflater;
    private ImageLoader imageLoader;
    private TwoWayViewPagerListener twoWayItemListener;
    /**
     * Index whose border is visible. It is not range-checked, so a value outside the list leaves
     * every border hidden.
     */
    private int selectedPosition;
    //</editor-fold>

    //<editor-fold desc="Constructors">
    public GalleryTwoWayViewAdapter(Context context, List<ObdaLia.Image> images, int selectedPosition) {
        LOGGER.d("GalleryTwoWayViewAdapter created");
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.images = images;
        this.selectedPosition = selectedPosition;
        imageLoader = new ImageLoader(ChronoApplication.getInstance().getGlobalRequestQueue(), ChronoApplication.getInstance().getGlobalBitmapCache());
    }
    //</editor-fold>

    //<editor-fold desc="Overridden methods">
    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View view = convertView;
        // A recycled view is reused only when it carries a ViewHolder tag. Otherwise a new row is
        // inflated and its child views are cached in a fresh holder.
        if (view == null || view.getTag() == null) {
            view = layoutInflater.inflate(R.layout.watch_details_gallery_image, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.networkImageView = (NetworkImageView) view.findViewById(R.id.image);
            viewHolder.imageBorder = view.findViewById(R.id.image_border);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.networkImageView.setImageUrl(images.get(position).getSmallImageUrl(), imageLoader);
        // A new listener is bound on every call, so a recycled view always reports the position it
        // now shows rather than the one it was created for.
        viewHolder.networkImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                if (twoWayItemListener != null) {
                    twoWayItemListener.onItemClick(position);
                }
                // Redraws so the old selection loses its border. For example, with 2 selected,
                // tapping 4 sets selectedPosition to 4 and calls onItemClick(4), and on redraw
                // only item 4 shows its border.
                notifyDataSetChanged();
            }
        });

        if (position == selectedPosition) {
            viewHolder.imageBorder.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the border's layout space, so thumbnails do not
            // shift when the selection moves.
            viewHolder.imageBorder.setVisibility(View.INVISIBLE);
        }

        return view;
    }
    //</editor-fold>

    //<editor-fold desc="Public methods">
    public void setTwoWayItemListener(TwoWayViewPagerListener twoWayItemListener) {
        this.twoWayItemListener = twoWayItemListener;
    }

    public void setSelectedPosition(int newSelectedPosition) {
        selectedPosition = newSelectedPosition;
        notifyDataSetChanged();
    }
    //</editor-fold>

    private class ViewHolder {
        public NetworkImageView networkImageView;
        private View imageBorder;
    }
}
