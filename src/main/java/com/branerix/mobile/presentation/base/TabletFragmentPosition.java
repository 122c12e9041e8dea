/*
 * Places a fragment on tablets; only RIGHT sets the activity title.
 */
package com.branerix.mobile.presentation.base;

public enum TabletFragmentPosition {
    LEFT,
    RIGHT,
    DIALOG,
    NONE
}
