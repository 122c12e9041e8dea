/*
 * Image view that reports the first non-null bitmap set on it to a registered listener, then
 * forgets the listener. Later bitmaps go unreported until a new listener is set.
 */
package com.branerix.mobile.presentation.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * image view which notifies when the content bitmap is applied onto view
 */
public class LoadNotifierImageView extends NetworkImageView {

    public interface LoadListener {
        void onLoadFinished(LoadNotifierImageView sender, Bitmap bitmap);
    }

    /**
     * Cleared after the first callback; null bitmaps leave it in place.
     */
    private LoadListener loadListener;

    public LoadNotifierImageView(Context context) {
        super(context);
    }

    public LoadNotifierImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadNotifierImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        if (bm != null && loadListener != null) {
            loadListener.onLoadFinished(this, bm);
            // we notify only once
            loadListener = null;
        }
    }

    /**
     * Replaces any pending listener; passing null cancels the notification.
     */
    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

}
