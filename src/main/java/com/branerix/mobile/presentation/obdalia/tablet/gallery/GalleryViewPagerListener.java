/*
 * Callback the large pager uses to report the newly selected page index.
 */
package com.branerix.mobile.presentation.obdalia.tablet.gallery;

public interface GalleryViewPagerListener {

    void onItemPositionChange(int newItemPosition);
}
