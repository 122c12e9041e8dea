/*
 * Callback the thumbnail strip uses to report the index of a tapped thumbnail.
 */
package com.branerix.mobile.presentation.obdalia.tablet.gallery;

public interface TwoWayViewPagerListener {
    void onItemClick(int newItemPosition);
}
