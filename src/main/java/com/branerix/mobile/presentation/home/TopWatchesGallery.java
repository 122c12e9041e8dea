/*
 * Gallery of top watches that uses WatchesImagePagerAdapter and, for each page, shows the watch's
 * name, its price and a 1-based "n/total" index.
 */
package com.branerix.mobile.presentation.home;

import android.content.Context;
import android.util.AttributeSet;

import com.branerix.mobile.model.Watch;

import java.util.ArrayList;

public class TopWatchesGallery extends ImagesGallery<Watch> {

	private TouchImagesImagePagerAdapter<Watch> adapter;

	public TopWatchesGallery(Context context) {
		super(context);
	}

	public TopWatchesGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TopWatchesGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void init(Context context) {
		adapter = new WatchesImagePagerAdapter(context, new ArrayList<Watch>());
		super.init(context);
	}

	@Override
	protected TouchImagesImagePagerAdapter<Watch> getAdapter() {
		return adapter;
	}

	@Override
	protected void updateTextViews(int position) {
		// Unlike ObdaLiaGallery, this touches no arrows or visibility; position must lie within
		// items.
		titleTextView.setText(items.get(position).getName());
        priceTextView.setText(items.get(position).getPrice());
        indexTextView.setText((position + 1) + "/" + items.size());
	}
}
