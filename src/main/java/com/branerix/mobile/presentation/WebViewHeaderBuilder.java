/*
 * Builds a map of screen and view sizes for a web view page load, and waits until the view has
 * been laid out before measuring it. onViewCreated stores the delegate and registers a layout
 * listener that opens a one-shot latch. onActivityCreated starts a thread that waits on that
 * latch, then posts back to the handler, which reads the view's size, builds the headers and
 * passes them to the delegate. onViewCreated must come first: it holds the only countDown and sets
 * the delegate.
 */
package com.branerix.mobile.presentation;

import android.os.Build;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

public class WebViewHeaderBuilder {
    private static final Logger LOGGER = LoggerFactory.getInstance(WebViewHeaderBuilder.class);
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * this builder. The measuring and the delegate callback run there.
     */
    private final Handler handler = new Handler();
    /**
     * Count of one: the first layout opens it for good, and any later await returns at once.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    private Delegate delegate;

    public void onViewCreated(final View view, Delegate delegate) {
        this.delegate = delegate;
        //wait for view to be laid out before its
        //height and width are requested
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                latch.countDown();
                // removeOnGlobalLayoutListener exists from API 16. Below that the listener stays
                // registered, and its repeated countDown calls leave the count at zero.
                if (Build.VERSION.SDK_INT >= 16) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    private HashMap<String, String> createHeadersForWebView(boolean isTablet,
                                                            FragmentActivity activity,
                                                            int width,
                                                            int height) {
        HashMap<String, String> map = new HashMap<String, String>();

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        float screenDensity = metrics.density;
        LOGGER.d("placeholder: width: " + width + " height: " + height);
        LOGGER.d("screen: width: " + screenWidth + " height: " + screenHeight);
        LOGGER.d("density: xdpi: " + metrics.xdpi + " ydpi: " + metrics.ydpi);
        LOGGER.d("density: " + metrics.density);

        map.put("AppViewMode", isTablet ? "Tablet" : "Phone");
        // Pixel sizes are divided by density to give density-independent values as float strings,
        // e.g. 1080 px at density 3.0 gives "360.0".
        map.put("ScreenWidth", String.valueOf(screenWidth / screenDensity));
        map.put("ScreenHeight", String.valueOf(screenHeight / screenDensity));
        map.put("ViewWidth", String.valueOf(width / screenDensity));
        map.put("ViewHeight", String.valueOf(height / screenDensity));
        return map;
    }

    public void onActivityCreated(final boolean isTablet,
                                  final FragmentActivity activity,
                                  final View viewToMeasure) {

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    latch.await();
                } catch (InterruptedException e) {
                    LOGGER.w("interrupted", e);
                } finally {
                    // Posting from finally means the delegate still gets headers after an
                    // interruption, possibly before layout, when the view reports width and height
                    // 0.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            HashMap<String, String> headers = createHeadersForWebView(isTablet,
                                    activity,
                                    viewToMeasure.getWidth(),
                                    viewToMeasure.getHeight());
                            delegate.onReadyToLoadPage(headers);
                        }
                    });


                }
            }
        }.start();


    }

    /***
     * Recipient of headers for web view
     */
    public interface Delegate {
        void onReadyToLoadPage(HashMap<String, String> headers);
    }
}
