/*
 * Shows a watch's images as a non-cancelable dialog, with a large swipeable pager and a thumbnail
 * strip both built over the same image list from the arguments. The two stay in step through this
 * fragment: a thumbnail tap moves the pager, and every page selection updates the strip's
 * selection and scroll and resets the zoom of the newly shown image. currentItemPosition holds the
 * page on show. The close button sends a tracking event and dismisses the dialog.
 */
package com.branerix.mobile.presentation.obdalia.tablet.gallery;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branerix.mobile.R;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.obdalia.TwoWayView;
import com.branerix.mobile.presentation.widgets.TouchImageView;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class ObdaLiaGalleryFragment extends HandledFragment<BaseFragmentHandler> implements TwoWayViewPagerListener, GalleryViewPagerListener {
    //<editor-fold desc="Fields">
    private static final Logger LOGGER = LoggerFactory.getInstance(ObdaLiaGalleryFragment.class);

    /**
     * Argument keys for the starting page and the serialized image list.
     */
    private static final String GALLERY_SELECTED_POSITION = "gallerySelectedPosition";
    private static final String GALLERY_IMAGES = "galleryImages";

    /**
     * Index of the page on show; it starts from the argument and is updated on every page
     * selection.
     */
    private int currentItemPosition;
    private ViewPager largeViewPager;
    private TwoWayView twoWayView;
    private GalleryTwoWayViewAdapter twoWayAdapter;
    private View parentView;
    //</editor-fold>

    public static ObdaLiaGalleryFragment newInstance(ArrayList<ObdaLia.Image> images, int selectedPosition) {
        ObdaLiaGalleryFragment obdaLiaGalleryFragment = new ObdaLiaGalleryFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(GALLERY_SELECTED_POSITION, selectedPosition);
        arguments.putSerializable(GALLERY_IMAGES, images);
        obdaLiaGalleryFragment.setArguments(arguments);
        return obdaLiaGalleryFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so back presses and outside touches do not dismiss the dialog; the close
        // button dismisses it.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Replaces the dialog window's default background with a transparent one.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LOGGER.d("onCreateView()");
        parentView = inflater.inflate(R.layout.watch_details_gallery_fragment, container, false);
        return parentView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LOGGER.d("onActivityCreated()");

        List<ObdaLia.Image> images = new ArrayList<>();
        Bundle arguments = getArguments();
        // Without arguments the gallery stays empty and starts at page 0.
        if (arguments != null) {
            images = (List<ObdaLia.Image>) arguments.getSerializable(GALLERY_IMAGES);
            currentItemPosition = arguments.getInt(GALLERY_SELECTED_POSITION);
        }


        largeViewPager = (ViewPager) parentView.findViewById(R.id.large_view_pager);
        twoWayView = (TwoWayView) parentView.findViewById(R.id.small_view_pager);

        twoWayAdapter = new GalleryTwoWayViewAdapter(getActivity(), images, currentItemPosition);
        twoWayAdapter.setTwoWayItemListener(this);
        twoWayView.setAdapter(twoWayAdapter);

        GalleryViewPagerAdapter largeGalleryViewPagerAdapter = new GalleryViewPagerAdapter(getActivity(), images);
        largeGalleryViewPagerAdapter.setGalleryViewPagerListener(this);
        largeViewPager.setAdapter(largeGalleryViewPagerAdapter);
        // Keeps every page except the one on show alive off screen. For example, 5 images give a
        // limit of 4, so all pages stay instantiated and tagged for resetZoomOfImages to find.
        largeViewPager.setOffscreenPageLimit(images.size() - 1);
        // The adapter also acts as the page change listener and routes selections to
        // onItemPositionChange.
        largeViewPager.setOnPageChangeListener(largeGalleryViewPagerAdapter);
        largeViewPager.setCurrentItem(currentItemPosition);

        twoWayAdapter = new GalleryTwoWayViewAdapter(getActivity(), images, currentItemPosition);
        twoWayAdapter.setTwoWayItemListener(this);
        twoWayView.setAdapter(twoWayAdapter);

        View closeGallery = parentView.findViewById(R.id.gallery_close);
        // The close listener is a field set at construction, so it already exists at this point.
        closeGallery.setOnClickListener(closeGalleryClickListener);

    }

    @Override
    public void onStart() {
        super.onStart();

        trackScreen(R.string.watch_galery_tracking_screen_name);
        // Resets zoom on the page on show each time the fragment starts.
        resetZoomOfImages(currentItemPosition);
    }

    @Override
    protected boolean shouldShowAsDialog() {
        return true;
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        return TabletFragmentPosition.DIALOG;
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.search_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        return getString(R.string.watch_detail_tracking_action) + "/" + getString(R.string.watch_detail_image);
    }

    //<editor-fold desc="Private methods">
    private void resetZoomOfImages(int imagePosition) {
        LOGGER.d(String.format("resetZoomOfImages(imagePosition = %s)", imagePosition));
        // Looks the page up by the position tag that GalleryViewPagerAdapter sets; nothing happens
        // when that page is not instantiated.
        TouchImageView image = (TouchImageView) largeViewPager.findViewWithTag(String.valueOf(imagePosition));
        if (image != null) {
            image.resetZoom();
        }
    }
    //</editor-fold>

    //<editor-fold desc="TwoWayViewPagerListener methods">
    @Override
    public void onItemClick(int newItemPosition) {
        LOGGER.d(String.format("onItemClick(newItemPosition = %s)", newItemPosition));
        // Smooth-scrolls the pager. The resulting page selection then arrives at
        // onItemPositionChange, which brings the strip in step.
        largeViewPager.setCurrentItem(newItemPosition, true);
    }
    //</editor-fold>

    //<editor-fold desc="GalleryViewPagerListener methods">
    @Override
    public void onItemPositionChange(int newItemPosition) {
        LOGGER.d(String.format("onItemPositionChange(newItemPosition = %s)", newItemPosition));
        currentItemPosition = newItemPosition;
        // setSelectedPosition does not call the item listener, so updating the strip here cannot
        // loop back to onItemClick. For example, swiping to page 3 marks thumbnail 3 and scrolls
        // the strip to it.
        twoWayAdapter.setSelectedPosition(newItemPosition);
        twoWayView.setSelection(newItemPosition);
        resetZoomOfImages(newItemPosition);
    }
    //</editor-fold>

    //<editor-fold desc="Listeners">
    private View.OnClickListener closeGalleryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Tracks the close as the fragment's tracking action with the cancel sub-action
            // appended after a slash, then dismisses the dialog.
            tracker.send(getString(getTrackingCategory()), getTrackingAction() + "/" + getString(R.string.watch_detail_image_cancel));
            dismiss();
        }
    };
    //</editor-fold>
}
