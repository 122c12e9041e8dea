/*
 * Binds a list of top models to numbered rows that show a thumbnail, name, displayable numbers and
 * manufacturer. Thumbnails are fetched by a Volley ImageLoader built over the application's shared
 * request queue and bitmap cache. Recycled rows keep their child views in a holder stored in the
 * view tag.
 */
package com.branerix.mobile.presentation.brandsmodels;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BitmapLruCache;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;
import com.branerix.mobile.model.TopModels;

import java.util.List;

/**
 * An adapter for displaying the top models.
 */
class TopModelsAdapter extends BaseAdapter {

  private final Context context;
  private final List<TopModels.Model> items;
  private final ImageLoader imageLoader;

  public TopModelsAdapter(Context context, List<TopModels.Model> items) {
    this.context = context;
    this.items = items;

    // Because the global queue and cache are used, thumbnails already cached by other screens can
    // be served from memory here.
    RequestQueue queue = ChronoApplication.getInstance().getGlobalRequestQueue();
    BitmapLruCache cache = ChronoApplication.getInstance().getGlobalBitmapCache();
    imageLoader = new ImageLoader(queue, cache);
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {

    ViewHolder viewHolder;

    // Child views are looked up only when a row is first inflated, and recycled rows take them
    // from the tag.
    if (view == null) {
      view = View.inflate(context, R.layout.top_model_item, null);
      viewHolder = new ViewHolder();
      viewHolder.imageView = (NetworkImageView) view.findViewById(R.id.top_model_item_image);
      viewHolder.title = (TextView) view.findViewById(R.id.top_model_item_title);
      viewHolder.number = (TextView) view.findViewById(R.id.top_model_item_number);
      viewHolder.manufacturer = (TextView) view.findViewById(R.id.top_model_item_manufacturer);
      viewHolder.numberIndex = (TextView) view.findViewById(R.id.top_model_item_number_index);
      view.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) view.getTag();
    }

    final TopModels.Model item = items.get(position);

    // Binding a new URL on a recycled NetworkImageView replaces that view's earlier image request,
    // so a thumbnail from another row does not stay on it.
    viewHolder.imageView.setImageUrl(item.getThumbnail140(), imageLoader);
    viewHolder.imageView.setDefaultImageResId(R.drawable.no_picture);
    viewHolder.title.setText(item.getName());
    viewHolder.number.setText(item.getDisplayableNumbers());
    viewHolder.manufacturer.setText(item.getManufacturerName());
    // Ranks are one-based, so position 0 shows "1.".
    viewHolder.numberIndex.setText((position + 1) + ".");

    return view;
  }

  /**
   * Holds the five views of a row so that recycled rows skip findViewById.
   */
  private class ViewHolder {
    NetworkImageView imageView;
    TextView title;
    TextView number;
    TextView numberIndex;
    TextView manufacturer;
  }
}
