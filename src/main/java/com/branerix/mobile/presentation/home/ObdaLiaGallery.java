/*
 * Gallery of one ObdaLia's images: it gives ImagesGallery an ObdaLiaImagePagerAdapter and, for
 * each page, fills the title, price, page index and arrow views.
 */
package com.branerix.mobile.presentation.home;

import android.content.Context;
import android.util.AttributeSet;

import com.branerix.mobile.model.ObdaLia;

import java.util.ArrayList;

public class ObdaLiaGallery extends ImagesGallery<ObdaLia.Image> {

	private ObdaLia obdaLia;
	private TouchImagesImagePagerAdapter<ObdaLia.Image> adapter;
	
	public ObdaLiaGallery(Context context) {
		super(context);
	}

	public ObdaLiaGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ObdaLiaGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Stored only; the text views change on the next updateTextViews call.
	 */
	public void setObdaLia(ObdaLia obdaLia) {
		this.obdaLia = obdaLia;
	}

	@Override
	protected void init(Context context) {
		// Assigned before super.init so that any getAdapter call made during base setup gets this
		// adapter.
		adapter = new ObdaLiaImagePagerAdapter(context, new ArrayList<ObdaLia.Image>());
		super.init(context);
	}

	@Override
	protected TouchImagesImagePagerAdapter<ObdaLia.Image> getAdapter() {
		return adapter;
	}

	@Override
	protected void updateTextViews(int position) {
		if (obdaLia != null) {
			titleTextView.setVisibility(VISIBLE);
			priceTextView.setVisibility(VISIBLE);
			titleTextView.setText(obdaLia.getName());
			priceTextView.setText(obdaLia.getPrice());
		} else {
			// Without details, title and price are hidden and cleared. The other branch
			// makes them visible again.
			titleTextView.setVisibility(GONE);
			priceTextView.setVisibility(GONE);
			titleTextView.setText("");
			priceTextView.setText("");
		}
		// Shows a 1-based index, e.g. position 2 of 5 items gives "3/5".
		indexTextView.setText((position + 1) + "/" + items.size());
		// Arrows hide at either end; with a single item both are invisible.
		leftArrow.setVisibility(position == 0 ? INVISIBLE : VISIBLE);
		rightArrow.setVisibility(position == items.size() - 1 ? INVISIBLE : VISIBLE);
	}
}
